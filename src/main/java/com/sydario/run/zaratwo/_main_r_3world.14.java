package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

/* _main_r_3world - game engine class file */
public class _main_r_3world
{
	float Ftemp0;
	int ltype;
	o_e11 o_e11;
	o_e12 o_e12;
	o_e13 o_e13;
	float ppX;
	float ppY;
	boolean ppLevelEnd;
	boolean ppDead;
	float[][] cE11;
	float[][] cE12;
	float[][] cE13;
	boolean ishardgame;
	_main activity;
	ctrl controller;

	private void DrawE11(GL10 gl) // draw and update enemy type 1
	{
		if(cE11 == null)
			return;
		
		int i;
		float Ftemp0;

		//draw mode:
		for(i = 0; i < cE11.length; i++)
		{
			// Only enemies within twice ppXminmax of the player in x are drawn.
			if(Math.abs(ppX - cE11[i][0]) < _main_r.ppXminmax * 2)
			{
				//set to center:
				gl.glPushMatrix();
				gl.glScalef(0.1f,0.1f,0.0f);
				// Near either end of the 280-wide map the camera stops at ppXminmax from the edge
				// instead of following ppX.
				if(ppX <= _main_r.ppXminmax) //left vs edge
					gl.glTranslatef(_main_r.ppXminmax - cE11[i][0], cE11[i][1] - 10, 0.0f);
				else if(ppX >= 280 - _main_r.ppXminmax) //right vs edge
					gl.glTranslatef(280 - cE11[i][0] - _main_r.ppXminmax, cE11[i][1] - 10, 0.0f);
				else //set to center
					gl.glTranslatef(ppX - cE11[i][0], cE11[i][1] - 10, 0.0f);
				
				gl.glRotatef(cE11[i][4],0.0f,0.0f,1.0f);
				o_e11.draw(gl,(int)cE11[i][3],(int)cE11[i][2]);
				gl.glPopMatrix();
			}
		}

		//update mode:
		if(!ppDead && !ppLevelEnd && !controller.game_pause)
		{
			for(i = 0; i < cE11.length; i++)
				if(cE11[i][1] > -4.0f)
				{
					if(Math.abs(ppY - cE11[i][1]) <= 2.0f)
					{
						// A player at the same height within reach pushes the enemy 0.05 away and
						// rolls it 22.5 degrees.
						if(ppX <= cE11[i][0] && ppX + 0.75f >= cE11[i][0] - 1.0f)
						{
							cE11[i][0] += 0.05;
							cE11[i][4] += 22.5f;
							if(cE11[i][4] > 360.0f)
								cE11[i][4] -= 360.0f;
						}
						else if(ppX >= cE11[i][0] && ppX - 0.75f <= cE11[i][0] + 1.0f)
						{
							cE11[i][0] -= 0.05;
							cE11[i][4] -= 22.5f;
							if(cE11[i][4] < 360.0f)
								cE11[i][4] += 360.0f;
						}
					}
					//falling:
					Ftemp0 = GetYcDown(cE11[i][0], cE11[i][1], true, true, false, false, false);
					// Falls 0.3 per tick until within 0.3 of the rest height (surface from
					// GetYcDown plus 1), then snaps to it. Example: surface 3.5, y 5 goes to 4.7,
					// then 4.4; next 4.4-1-3.5 = -0.1, so y is set to 4.5.
					if(cE11[i][1] - 1.0f - Ftemp0 > 0.3f)
						cE11[i][1] -= 0.3f;
					else
						cE11[i][1] = Ftemp0 + 1.0f;
				}
		}
	} //DrawE11

	private void DrawE12(GL10 gl) // draw and update enemy type 2
	{
		if(cE12 == null)
			return;
		
		int i;

		//draw mode:
		for(i = 0; i < cE12.length; i++)
		{
			//show flash if near:
			if(Math.abs(ppX - cE12[i][2]) < _main_r.ppXminmax * 2 && cE12[i][5] == 4.0f)
			{
				gl.glPushMatrix();
				gl.glScalef(0.1f,0.1f,0.0f);
				if(ltype == 1) //vertical scroll map
				{
					if(ppX <= _main_r.ppXminmax) //left vs edge
					{
						// Camera y is clamped. ppY from 7.25 to 27.25 maps to offsets 10 to 30.
						if(ppY <= 7.25f)
							gl.glTranslatef(_main_r.ppXminmax - cE12[i][2], cE12[i][3] - 10, 0.0f);
						else if(ppY >= 27.25f)
						gl.glTranslatef(_main_r.ppXminmax - cE12[i][2], cE12[i][3] - 30, 0.0f);
						else
							gl.glTranslatef(_main_r.ppXminmax - cE12[i][2], cE12[i][3] - ppY - 2.75f, 0.0f);
					}
					else if(ppX >= 280 - _main_r.ppXminmax) //right vs edge
					{
						if(ppY <= 7.25f)
							gl.glTranslatef(280 - _main_r.ppXminmax - cE12[i][2], cE12[i][3] - 10, 0.0f);
						else if(ppY >= 27.25f)
							gl.glTranslatef(280 - _main_r.ppXminmax - cE12[i][2], cE12[i][3] - 30, 0.0f);
						else
							gl.glTranslatef(280 - _main_r.ppXminmax - cE12[i][2], cE12[i][3] - ppY - 2.75f, 0.0f);
					}
					else //set to center
					{
						if(ppY <= 7.25f)
							gl.glTranslatef(ppX - cE12[i][2], cE12[i][3] - 10, 0.0f);
						else if(ppY >= 27.25f)
							gl.glTranslatef(ppX - cE12[i][2], cE12[i][3] - 30, 0.0f);
						else
							gl.glTranslatef(ppX - cE12[i][2], cE12[i][3] - ppY - 2.75f, 0.0f);
					}
				} //end if(vertical scroll map)
				
				if(cE12[i][2] < cE12[i][0]) //draw enemy-look-left
					o_e12.draw(gl,14,0);
				else //draw enemy-look-right
					o_e12.draw(gl,14,1);
				gl.glPopMatrix();
			}
			
			if(Math.abs(ppX - cE12[i][0]) < _main_r.ppXminmax * 2)
			{
				//draw bullet if possible:
				gl.glPushMatrix();
				// Scale 0.5 with offsets divided by 5 gives 0.5*(d/5) = 0.1*d, the same world
				// mapping as the 0.1-scaled flash.
				gl.glScalef(0.5f,0.5f,0.0f);
				if(ltype == 1) //vertical scroll map
				{
					if(ppX <= _main_r.ppXminmax) //left vs edge
					{
						if(ppY <= 7.25f)
							gl.glTranslatef((_main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - 10)/5.0f, 0.0f);
						else if(ppY >= 27.25f)
						gl.glTranslatef((_main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - 30)/5.0f, 0.0f);
						else
							gl.glTranslatef((_main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - ppY - 2.75f)/5.0f, 0.0f);
					}
					else if(ppX >= 280 - _main_r.ppXminmax) //right vs edge
					{
						if(ppY <= 7.25f)
							gl.glTranslatef((280 - _main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - 10)/5.0f, 0.0f);
						else if(ppY >= 27.25f)
							gl.glTranslatef((280 - _main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - 30)/5.0f, 0.0f);
						else
							gl.glTranslatef((280 - _main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - ppY - 2.75f)/5.0f, 0.0f);
					}
					else //set to center
					{
						if(ppY <= 7.25f)
							gl.glTranslatef((ppX - cE12[i][0])/5.0f, (cE12[i][1] - 10)/5.0f, 0.0f);
						else if(ppY >= 27.25f)
							gl.glTranslatef((ppX - cE12[i][0])/5.0f, (cE12[i][1] - 30)/5.0f, 0.0f);
						else
							gl.glTranslatef((ppX - cE12[i][0])/5.0f, (cE12[i][1] - ppY - 2.75f)/5.0f, 0.0f);
					}
				} //end if(vertical scroll map)
				o_e12.draw(gl,(int)cE12[i][7],0);
				gl.glPopMatrix();
			}
		}

		//update mode:
		if(!ppDead && !ppLevelEnd && !controller.game_pause)
		{
			for(i = 0; i < cE12.length; i++)
			{
				if(cE12[i][4] == 0.0f)
				{
					// [5] is the phase. 0 and 2 are normal, 1 and 3 are super flash, 4 is the
					// bullet in flight, and 5 waits [8] ticks before going back to 0. [6] counts
					// ticks, so phases 0 to 3 last 4 ticks each.
					if(cE12[i][5] == 0.0f || cE12[i][5] == 2.0f) //normal => super flash
					{
						cE12[i][6] += 1.0f;
						if(cE12[i][6] > 3.0f) //set next flash mode (super flash)
						{
							cE12[i][6] = 0.0f;
							cE12[i][5] += 1.0f;
							// [7] is the frame passed to draw. It goes up for super flash and back
							// down when the flash ends.
							cE12[i][7] += 1.0f;
						}
					} //end normal => super flash
					else if(cE12[i][5] == 1.0f || cE12[i][5] == 3.0f) //super flash
					{
						cE12[i][6] += 1.0f;
						if(cE12[i][6] > 3.0f) //set next flash mode (normal flash)
						{
							cE12[i][6] = 0.0f;
							cE12[i][5] += 1.0f;
							cE12[i][7] -= 1.0f;
							if(cE12[i][5] == 4.0f)
							{
								//update bullet moving:
								cE12[i][3] -= 1.5f;

								//if super flash appear => move to player:
								if(ppX < cE12[i][2])
									cE12[i][2] -= 0.1f;
								else
									cE12[i][2] += 0.1f;
								
								//play flash sound effect:
								if(Math.abs(ppX - cE12[i][0]) < _main_r.ppXminmax * 2)
									activity.gamesound.PlayE12flash();
								
							} //end bullet moving too
						}
					} //end super flash => normal flash
					else if(cE12[i][5] == 4.0f)
					{
						//update bullet moving:
						cE12[i][3] -= 0.5f;

						//keep drifting in the same direction:
						if(cE12[i][2] < cE12[i][0])
							cE12[i][2] -= 0.1f;
						else
							cE12[i][2] += 0.1f;

						//if bullet far below player => set new bullet:
						if(cE12[i][3] < ppY - 25.0f)
						{
							// The bullet returns to the shooter's position and the phase moves to
							// the delay.
							cE12[i][2] = cE12[i][0];
							cE12[i][3] = cE12[i][1];
							cE12[i][5] += 1.0f;
						}
					} //end bullet moving
					else if(cE12[i][5] == 5.0f)
					{
						cE12[i][6] += 1.0f;
						if(cE12[i][6] > cE12[i][8]) //change delay = (8)
						{
							cE12[i][6] = 0.0f;
							cE12[i][5] = 0.0f;
						}
					}
				}
			} //end for loop
		} //end if(not dead, level end, game pause)
	} //DrawE12

	private void DrawE13(GL10 gl, boolean lowerBlock) // draw and update enemy type 3
	{
		if(cE13 == null)
			return;

		int i,j;
		
		//draw mode:
		for(i = 0; i < cE13.length; i++)
		{
			if(Math.abs(ppY - cE13[i][1]) < 40.0f)
			{
				// The two calls (lowerBlock true and false) split the enemies by height against
				// the player. Together they draw each one.
				if((lowerBlock && cE13[i][1] - 1.5f > ppY - 1.65f) //enemy above player
					|| (!lowerBlock && cE13[i][1] - 1.5f <= ppY - 1.65f) //enemy not above player
					|| (!lowerBlock && ppDead)) //player dead
				{
					//set to center:
					gl.glPushMatrix();
					gl.glScalef(0.1f,0.1f,0.0f);
					if(ppX <= _main_r.ppXminmax) //left vs edge
					{
						// Camera y is clamped. ppY from 7.25 to 267.25 gives offset ppY+2.75, from
						// 10 to 270, so the edges join the middle without a jump.
						if(ppY <= 7.25f)
							gl.glTranslatef(_main_r.ppXminmax - cE13[i][0], cE13[i][1] - 0.35f - 10, 0.0f);
						else if(ppY >= 267.25f)
							gl.glTranslatef(_main_r.ppXminmax - cE13[i][0], cE13[i][1] - 0.35f - 270, 0.0f);
						else
							gl.glTranslatef(_main_r.ppXminmax - cE13[i][0], cE13[i][1] - 0.35f - ppY - 2.75f, 0.0f);
					}
					else if(ppX >= 40 - _main_r.ppXminmax) //right vs edge
					{
						if(ppY <= 7.25f)
							gl.glTranslatef(40 - cE13[i][0] - _main_r.ppXminmax, cE13[i][1] - 0.35f - 10, 0.0f);
						else if(ppY >= 267.25f)
							gl.glTranslatef(40 - cE13[i][0] - _main_r.ppXminmax, cE13[i][1] - 0.35f - 270, 0.0f);
						else
							gl.glTranslatef(40 - cE13[i][0] - _main_r.ppXminmax, cE13[i][1] - 0.35f - ppY - 2.75f, 0.0f);
					}
					else //set to center
					{
						if(ppY <= 7.25f)
							gl.glTranslatef(ppX - cE13[i][0], cE13[i][1] - 0.35f - 10, 0.0f);
						else if(ppY >= 267.25f)
							gl.glTranslatef(ppX - cE13[i][0], cE13[i][1] - 0.35f - 270, 0.0f);
						else
							gl.glTranslatef(ppX - cE13[i][0], cE13[i][1] - 0.35f - ppY - 2.75f, 0.0f);
					}

					o_e13.draw(gl,(int)cE13[i][2],(int)cE13[i][3]);
					gl.glPopMatrix();
				}
			}
			else if(ishardgame)
			{
				//reset enemy:
				cE13[i][0] = cE13[i][4];
				cE13[i][1] = cE13[i][5];
				cE13[i][2] = cE13[i][6];
				cE13[i][7] = 0.0f;
			}
		}
		
		//update mode:
		if(!ppDead && !ppLevelEnd && !controller.game_pause)
		{
			// Updates run only in the lowerBlock == false call, so two draw calls per frame still
			// give one update.
			if(lowerBlock == false)
			{
				for(i = 0; i < cE13.length; i++)
				{
					// A counter of 0 means idle. The player being within 1.5 in x and between the
					// block and the surface below it starts the roll.
					if(cE13[i][7] == 0.0f) //check player for active
					{
						if(Math.abs(ppX - cE13[i][0]) < 1.5f)
							if(ppY < cE13[i][1] && ppY > GetYcDown(cE13[i][0],cE13[i][1],true,true,false,false,false)) //within block!
								cE13[i][7] += 1.0f;
					}
					else if(cE13[i][7] >= 24.0f && cE13[i][2] == cE13[i][6]) //falling mode!
					{
						// Only the tick where the counter is exactly 24 plays the sound and resets
						// x. The increment to 25 keeps this from repeating while the block falls.
						if(cE13[i][7] == 24.0f)
						{
							//setup falling sound:
							activity.gamesound.PlayEfalling();
							
							//set falling:
							cE13[i][7] += 1.0f;
							cE13[i][0] = cE13[i][4]; //set enemy-block-position
						}
						
						//update new y position:
						Ftemp0 = GetYcDown(cE13[i][0],cE13[i][1] - 1.0f,true,true,false,false,false);
						cE13[i][1] -= 0.5f;
						// A changed GetYcDown result means the block passed a surface. It lands
						// 0.7 above the old one and [2] moves off [6], which ends falling mode.
						if(Ftemp0 != GetYcDown(cE13[i][0],cE13[i][1] - 1.0f,true,true,false,false,false))
						{
							cE13[i][1] = Ftemp0 + 0.7f;
							cE13[i][2] += 1.0f;
							
							//disable falling sound unless another enemy is still falling:
							for(j = 0; j < cE13.length; j++)
							{
								if(cE13[j][2] == cE13[j][6] && cE13[i][1] < cE13[i][5] && j != i)
									break;
								if(j == cE13.length - 1)
									activity.gamesound.StopEfalling();
							}

							//water splash effect:
							activity.gamesound.PlayE13splash();
						}
					}
					else if(cE13[i][2] == cE13[i][6]) //roll mode!
					{
						cE13[i][7] += 1.0f;
						// The counter also drives roll mode. X moves only on even counts, and at
						// 24 the block switches to falling mode.
						if(cE13[i][7] % 2 == 0)
							if(cE13[i][0] < cE13[i][4]) //update face-right
								cE13[i][0] += 0.1f;
							else if(cE13[i][0] > cE13[i][4]) //update face-left
								cE13[i][0] -= 0.1f;
							else //exactly at start position
								cE13[i][0] += 0.05f;
					}
				} //end for loop
			} //end if(!lowerBlock)
		} //end if(not dead, level end and not game pause)
	} //DrawE13
}
