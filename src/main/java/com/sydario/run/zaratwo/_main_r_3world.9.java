package com.sydario.run.zaratwo;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world 
{
	world_o w_o=null; 
	ctrl controller=null; 
	_main activity=null;
	Random rnd=null;
	int ltype = 0;

	float[][] cE01;
	float[][] cE02;

	float ppX=0f;
	float ppY=0f;

	float endX=0f;
	float endY=0f;
	
	boolean ppLevelEnd=false;//player goal
	boolean ppDead=false;
	
	o_e02 o_e02;
	o_e01 o_e01;
	private void DrawLevelEnd(GL10 gl) 
	{
		if(ltype < 2)
		{
			if((Math.abs(ppX-endX)-2f) < _main_r.ppXminmax)
			{
				if(!ppLevelEnd)
				{
					gl.glPushMatrix();
					// Scale 0.2 with halved offsets gives 0.1 per world unit, the same as
					// DrawE02's 0.1 scale with unhalved offsets.
					gl.glScalef(0.2f, 0.2f, 0.0f);
					if(ltype == 0)
					{
						// Past 280-ppXminmax the camera x stops at the right edge, so the marker
						// is placed against that fixed x instead of ppX.
						if(ppX >= 280.0f-_main_r.ppXminmax)
						gl.glTranslatef((280.0f-endX-_main_r.ppXminmax)/2f, (endY-10f)/2f, 0.0f);
						else
							gl.glTranslatef((ppX-endX)/2f, (endY-10f)/2f, 0.0f);
					}
					else if(ltype == 1)
					{
						// Camera y follows ppY+2.75 but is held between 10 and 30; 7.25 and 27.25
						// are where ppY+2.75 reaches those limits.
						if(ppY <= 7.25f)
						{
							if(ppX >= 280.0f-_main_r.ppXminmax)
							gl.glTranslatef((280.0f-endX-_main_r.ppXminmax)/2f, (endY-10f)/2f, 0.0f);
							else
								gl.glTranslatef((ppX-endX)/2f, (endY-10f)/2f, 0.0f);
						}
						else if(ppY >= 27.25f)
						{
							if(ppX >= 280.0f-_main_r.ppXminmax)
							gl.glTranslatef((280.0f-endX-_main_r.ppXminmax)/2f, (endY-30f)/2f, 0.0f);
							else
								gl.glTranslatef((ppX-endX)/2f, (endY-30f)/2f, 0.0f);
						}
						else
						{
							if(ppX >= 280.0f-_main_r.ppXminmax)
							gl.glTranslatef((280.0f-endX-_main_r.ppXminmax)/2f, (endY-ppY-2.75f)/2f, 0.0f);
							else
								gl.glTranslatef((ppX-endX)/2f, (endY-ppY-2.75f)/2f, 0.0f);
						}
					}
					w_o.draw(gl, 39);
					gl.glPopMatrix();
				}
			}
		}
		else//boss orc
		{
			// Boss levels hold camera x within [ppXminmax, 40-ppXminmax] and cap camera y at 270
			// (ppY 267.25 + 2.75).
			if((Math.abs(ppY-endY)-2f) < 12.75f)
			{
				if(!ppLevelEnd)
				{
					gl.glPushMatrix();
					gl.glScalef(0.2f, 0.2f, 0.0f);
					if(ppX <= _main_r.ppXminmax)
					{
						if(ppY >= 267.25f)
						gl.glTranslatef((-(endX-_main_r.ppXminmax))/2f, (endY-270f)/2f, 0.0f);
						else
							gl.glTranslatef((-(endX-_main_r.ppXminmax))/2f, (endY-ppY-2.75f)/2f, 0.0f);
					}
					else if(ppX >= (40.0f-_main_r.ppXminmax))
					{
						if(ppY >= 267.25f)
						gl.glTranslatef((40.0f-_main_r.ppXminmax-endX)/2f, (endY-270f)/2f, 0.0f);
						else
							gl.glTranslatef((40.0f-_main_r.ppXminmax-endX)/2f, (endY-ppY-2.75f)/2f, 0.0f);
					}
					else
					{
						if(ppY >= 267.25f)
						gl.glTranslatef((ppX-endX)/2f, (endY-270f)/2f, 0.0f);
						else
							gl.glTranslatef((ppX-endX)/2f, (endY-ppY-2.75f)/2f, 0.0f);
					}
					w_o.draw(gl, 39);
					gl.glPopMatrix();
				}
			}
		}

		if(!ppLevelEnd)
		{
			// The ppLevelEnd guard makes the saved count and review prompt fire once per level;
			// the prompt gets the count after the increment.
			if(Math.abs(ppX-endX) < 1.125f && Math.abs(ppY-endY) < 1.25f)
			{
				ppLevelEnd = true;
				activity.gamesave.IncrPlayerLevelEnds(activity.game_file);
				_main_r.myutility.showReviewDialog(activity, activity.gamesave.GetPlayerLevelEnds(activity.game_file));
			}
		}
	}

	/**
	 * Row layout of cE01 as used here: 0,1 orc x,y; 2 facing (0 moves -x, 1 +x); 3 tick for frames
	 * above 8; 4 half-rate divider; 5 frame/state; 6,7 x limits; 8 duck active; 9 duck tick; 10
	 * duck frame; 11,12 duck x,y.
	 */
	private void DrawE01(GL10 gl) 
	{
		if(cE01 == null)
			return;

		for (int i = 0; i < cE01.length; i++) 
		{
			//ducks
			if(Math.abs(ppX-cE01[i][11]) < (_main_r.ppXminmax*2f) &&  cE01[i][8] == 1.0f)
			{
				gl.glPushMatrix();
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if(ppX <= _main_r.ppXminmax)
				{
					gl.glTranslatef(((_main_r.ppXminmax)-cE01[i][11])/2f, (cE01[i][12]-10f)/2f, 0.0f);
				}
				else if(ppX >= (280.0f-_main_r.ppXminmax))
				{
					gl.glTranslatef(((280.0f-cE01[i][11]-_main_r.ppXminmax))/2f, (cE01[i][12]-10f)/2f, 0.0f);
				}
				else
				{	
					gl.glTranslatef((ppX-cE01[i][11])/2f, (cE01[i][12]-10f)/2f, 0.0f);
				}
				o_e01.draw(gl, (int)cE01[i][10], 0);

				gl.glPopMatrix();
			}

			//orcs
			if(Math.abs(ppX-(cE01[i][0])) < (_main_r.ppXminmax*2f))
			{
				gl.glPushMatrix();
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if(ppX <= _main_r.ppXminmax)
				{
					gl.glTranslatef(((_main_r.ppXminmax)-cE01[i][0])/2f, (cE01[i][1]-10f)/2f, 0.0f);
				}
				else if(ppX >= (280.0f-_main_r.ppXminmax))
				{
					gl.glTranslatef(((280.0f-cE01[i][0]-_main_r.ppXminmax))/2f, (cE01[i][1]-10f)/2f, 0.0f);
				}
				else
				{	
					gl.glTranslatef((ppX-cE01[i][0])/2f, (cE01[i][1]-10f)/2f, 0.0f);
				}
				o_e01.draw(gl, (int)cE01[i][5], (int)cE01[i][2]);
	
				gl.glPopMatrix();
			}
		}

		// Drawing above still runs when dead, ended or paused, so sprites stay frozen in place.
		if(ppDead || ppLevelEnd || controller.game_pause)
			return;
		
		for (int i = 0; i < cE01.length; i++)
		{
			cE01[i][4]++;
			// Orc logic runs every second call; the tick wraps at 2.
			if(cE01[i][4] == 2f)
			{
				cE01[i][4] = 0f;
				if(cE01[i][5] == 0f)//walk
				{
					if(rnd.nextInt(8) == 0)
					{
						// abs(d-1) flips 0 and 1.
						cE01[i][2] = Math.abs(cE01[i][2]-1f);
					}
					else if(rnd.nextInt(2) == 0 && cE01[i][8] == 0f)
					{
						cE01[i][5] = 9f;
					}
					else
					{
						if(cE01[i][2] == 0f)
							cE01[i][0] = cE01[i][0]-0.2f;
						else
							cE01[i][0] = cE01[i][0]+0.2f;
						
						cE01[i][5]++;

						// Leaving [6],[7] undoes both the step and the frame advance.
						if((cE01[i][0] < cE01[i][6]) || (cE01[i][0] > cE01[i][7]))
						{
							if(cE01[i][2] == 0f)
								cE01[i][0] = cE01[i][0]+0.2f;
							else
								cE01[i][0] = cE01[i][0]-0.2f;

							cE01[i][5]--;
						}
						else
						{
							// Coming within 2 of another orc in x and y undoes the step and turns
							// around; several neighbours can each apply this in one pass.
							for (int j = 0; j < cE01.length; j++)
							{
								if(j != i)
								{
									if((Math.abs(cE01[i][0]-cE01[j][0]) < 2f) && (Math.abs(cE01[i][1]-cE01[j][1]) < 2f))
									{
										if(cE01[i][2] == 0f)
											cE01[i][0] = cE01[i][0]+0.2f;
										else
											cE01[i][0] = cE01[i][0]-0.2f;
	
										cE01[i][5]--;
										cE01[i][2] = Math.abs(cE01[i][2]-1f);
									}
								}
							}
						}

						cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false)+1.5f;
					}
				}
				else if(cE01[i][5] == 8f)//cry
				{
					if(cE01[i][2] == 0f)
						cE01[i][0] = cE01[i][0]-0.2f;
					else
						cE01[i][0] = cE01[i][0]+0.2f;
					// After frame 8, 7 in 8 go back to frame 1, the rest to frame 0 where turning
					// or state 9 can happen.
					if(rnd.nextInt(8) > 0)
						cE01[i][5] = 1f;
					else
						cE01[i][5] = 0f;
					
					if((cE01[i][0] < cE01[i][6]) || (cE01[i][0] > cE01[i][7]))
					{
						if(cE01[i][2] == 0f)
							cE01[i][0] = cE01[i][0]+0.2f;
						else
							cE01[i][0] = cE01[i][0]-0.2f;

						cE01[i][5] = 0f;
					}
					else
					{
						for (int j = 0; j < cE01.length; j++)
						{
							if(j != i)
							{
								if((Math.abs(cE01[i][0]-cE01[j][0]) < 2f) && (Math.abs(cE01[i][1]-cE01[j][1]) < 2f))
								{
									if(cE01[i][2] == 0f)
										cE01[i][0] = cE01[i][0]+0.2f;
									else
										cE01[i][0] = cE01[i][0]-0.2f;

									cE01[i][5] = 0f;
									cE01[i][2] = Math.abs(cE01[i][2]-1f);
								}
							}
						}
					}

					cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false)+1.5f;
				}
				else if(cE01[i][5] > 8f)
				{
					cE01[i][3]++;
					if(cE01[i][3]%2f == 0f)
					{
						cE01[i][5]++;

						// Frames 9-14 repeat until [3] passes 30; reaching 15 then spawns a duck
						// at the orc's current spot and returns to frame 0.
						if(cE01[i][3] <= 30f && cE01[i][5] == 15f)
						{
							cE01[i][5] = 9f;
						}

						if(cE01[i][5] == 15f)
						{
							cE01[i][3] = 0f;
							cE01[i][5] = 0f;
							cE01[i][8] = 1f;
							cE01[i][11] = cE01[i][0];
							cE01[i][12] = cE01[i][1];
						}
					}
				}
				else//run
				{
					if(cE01[i][2] == 0f)
						cE01[i][0] = cE01[i][0]-0.2f;
					else
						cE01[i][0] = cE01[i][0]+0.2f;
					
					cE01[i][5]++;

					if((cE01[i][0] < cE01[i][6]) || (cE01[i][0] > cE01[i][7]))
					{
						if(cE01[i][2] == 0f)
							cE01[i][0] = cE01[i][0]+0.2f;
						else
							cE01[i][0] = cE01[i][0]-0.2f;

						cE01[i][5] = 0f;
					}
					else
					{
						for (int j = 0; j < cE01.length; j++)
						{
							if(j != i)
							{
								if((Math.abs(cE01[i][0]-cE01[j][0]) < 2f) && (Math.abs(cE01[i][1]-cE01[j][1]) < 2f))
								{
									if(cE01[i][2] == 0f)
										cE01[i][0] = cE01[i][0]+0.2f;
									else
										cE01[i][0] = cE01[i][0]-0.2f;

									cE01[i][5] = 0f;
									cE01[i][2] = Math.abs(cE01[i][2]-1f);
								}
							}
						}
					}

					cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false)+1.5f;
				}
			}

			if(cE01[i][8] == 1f)//ducks duck
			{
				// Duck counters tick every call, so duck frames advance every 2 calls: 15-20 loop
				// while [9] <= 240, then play to 26 and reset, also clearing [3].
				cE01[i][9]++;
				if(cE01[i][9]%2 == 0)
				{
					cE01[i][10]++;
					if(cE01[i][9] <= 240f && (cE01[i][10] == 21f))
					{
						cE01[i][10] = 15f;
					}

					if(cE01[i][10] == 26f)
					{
						cE01[i][3] = 0f;
						cE01[i][8] = 0f;
						cE01[i][9] = 0f;
						cE01[i][10] = 15f;
					}
				}
			}
		}
	}

	/**
	 * cE02 layout: 0,1 x,y; 2 countdown before any update; 3 tick; 4 frame (0 sleep, 1 between
	 * sleeps, 2 sees player, 3-8 attack).
	 */
	private void DrawE02(GL10 gl) 
	{
		if(cE02 == null)
			return;

		for (int i = 0; i < cE02.length; i++) 
		{
			if(Math.abs(ppX-cE02[i][0]) < (_main_r.ppXminmax*2f))
			{
				gl.glPushMatrix();
				gl.glScalef(0.1f, 0.1f, 0.0f);
				if(ppX <= _main_r.ppXminmax)
				{
					gl.glTranslatef(((_main_r.ppXminmax)-cE02[i][0]), (cE02[i][1]-10f), 0.0f);
				}
				else if(ppX >= (280.0f-_main_r.ppXminmax))
				{
					gl.glTranslatef(((280.0f-cE02[i][0]-_main_r.ppXminmax)), (cE02[i][1]-10f), 0.0f);
				}
				else
				{	
					gl.glTranslatef((ppX-cE02[i][0]), (cE02[i][1]-10f), 0.0f);
				}
				o_e02.draw(gl, (int)cE02[i][4]);

				gl.glPopMatrix();
			}
		}

		if(ppDead || ppLevelEnd || controller.game_pause)
			return;
		
		for (int i = 0; i < cE02.length; i++)
		{
			if(cE02[i][2] != 0)
			{
				cE02[i][2]--;
			}
			else
			{
				// Within 3 units frames 3-8 loop at half rate; between 3 and 10 it holds frame 2.
				if(Math.abs(ppX-cE02[i][0]) < 3f)//attack
				{
					cE02[i][3]++;
					if(cE02[i][3] == 2f)
					{
						cE02[i][3] = 0f;
						cE02[i][4]++;
						if(cE02[i][4] > 8f)
							cE02[i][4] = 3f;
					}
				}
				else if(Math.abs(ppX-cE02[i][0]) < 10f)//can see
				{
					cE02[i][3] = 0f;
					cE02[i][4] = 2f;
				}
				else
				{
					cE02[i][3]++;
					// Out of range it sleeps 60 calls on frame 0, then 8 on frame 1; any other
					// frame also drops to 0 after 8 calls.
					if(cE02[i][4] == 0f)//sleep
					{
						if(cE02[i][3] == 60f)
						{
							cE02[i][3] = 0f;
							cE02[i][4] = 1f;
						}
					}
					else
					{
						if(cE02[i][3] == 8f)
						{
							cE02[i][3] = 0f;
							cE02[i][4] = 0f;
						}
					}
				}
			}
		}
	}

}
