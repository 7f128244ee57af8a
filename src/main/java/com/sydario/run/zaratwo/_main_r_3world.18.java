package com.sydario.run.zaratwo;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world {
	boolean Btemp0;
	o_e22 o_e22;
	o_e23 o_e23;
	float ppX;
	float ppY;
	Random rnd;
	boolean ppLevelEnd;
	boolean ppDead;
	float[][] cE22;
	float[][] cE23;
	boolean ishardgame;
	ctrl controller;

	private void DrawE22(GL10 gl, boolean under) {
		int i,j;

		if ( cE22 != null ) {
			for(i=0;i<cE22.length;i++) {
				if ( Math.abs(ppX - cE22[i][0]) < _main_r.ppXminmax*2f ) {
					// These two tests are complementary, so each enemy is drawn in exactly one of
					// the under and non-under passes.
					if ( (under && cE22[i][1]-2f > ppY-1.65f) || (!under && cE22[i][1]-2f <= ppY-1.65f) ) {
						gl.glPushMatrix();
						// The 0.2 scale with a halved offset gives 0.1 screen units per world
						// unit, so an enemy 10 units from the view centre is drawn 1.0 away. Near
						// either end the view stops following ppX and stays pinned at ppXminmax or
						// 280-ppXminmax.
						gl.glScalef(0.2f, 0.2f, 0);
						if ( ppX <= _main_r.ppXminmax ) {
							gl.glTranslatef((_main_r.ppXminmax - cE22[i][0])/2f, (cE22[i][1]-10)/2f, 0);
						}else if ( ppX >= 280-_main_r.ppXminmax ) {
							gl.glTranslatef((280 - cE22[i][0] - _main_r.ppXminmax)/2f, (cE22[i][1]-10)/2f, 0);
						}else{
							gl.glTranslatef((ppX - cE22[i][0])/2f, (cE22[i][1]-10)/2f, 0);
						}
						o_e22.draw(gl, (int) cE22[i][4], (int) cE22[i][2]);
						gl.glPopMatrix();
					}
				}else if ( ishardgame && cE22[i][3] == 0 ) {
					// activate unless another active enemy stands at the same place
					Btemp0 = true;
					for ( j=0 ; j<cE22.length ; j++) {
						if ( j != i && cE22[j][3] == 1 && Math.abs( cE22[i][0] - cE22[j][0] ) < 2 ) {
							if ( Math.abs( cE22[i][1] - cE22[j][1] ) < 2 ) {
								Btemp0 = false;
								break;
							}
						}
					}
					if ( Btemp0 ) {
						cE22[i][3] = 1;
						cE22[i][4] = 1;
						cE22[i][7] = 0;
					}
				}

				if ( cE22[i][8] == 1 && !under ) { // space fire ball
					gl.glPushMatrix();
					// The 0.05 scale with a doubled offset gives the same 0.1 per world unit as
					// the body, so the ball lines up with its shooter.
					gl.glScalef(0.05f, 0.05f, 0);
					if ( ppX <= _main_r.ppXminmax ) {
						gl.glTranslatef((_main_r.ppXminmax - cE22[i][9])*2, (cE22[i][10] - 10)*2, 0);
					}else if ( ppX >= 280-_main_r.ppXminmax ) {
						gl.glTranslatef((280 - cE22[i][9] - _main_r.ppXminmax)*2, (cE22[i][10] - 10)*2, 0);
					}else{
						gl.glTranslatef((ppX - cE22[i][9])*2, (cE22[i][10] - 10)*2, 0);
					}
					o_e22.draw(gl, 0, 0);
					gl.glPopMatrix();
				}
			}

			// State changes only in the non-under pass, so drawing both passes in a frame still
			// updates each enemy once.
			if ( !ppDead && !ppLevelEnd && !controller.game_pause && !under ) {
				for(i=0;i<cE22.length;i++) {
					if ( cE22[i][3] == 1 ) {
						cE22[i][7] += 1;

						// Actions run every fifth tick; [7] rises in whole steps from 0, so the
						// exact float comparison holds.
						if ( cE22[i][7] == 5 ) {
							cE22[i][7] = 0f;

							// [4] is the state: 1 decides and may step, 2 to 4 keep walking, and 5
							// to 10 wind up a shot that fires at 10 and returns to 1 at 11.
							if ( cE22[i][4] == 1 ) {
								// One time in eight the enemy turns, since Math.abs(x-1) flips [2]
								// between 0 and 1. Otherwise, with the player within ppXminmax-3
								// across and 2 up or down and no ball out, it faces the player and
								// starts a shot three times in eight.
								if ( rnd.nextInt(8) == 0 ) cE22[i][2] = Math.abs(cE22[i][2]-1);
								else if ( Math.abs(ppX - cE22[i][0]) < _main_r.ppXminmax-3 && Math.abs(ppY - cE22[i][1]) < 2 && cE22[i][8] == 0 && rnd.nextInt(8) < 3 ) {
									if ( ppX < cE22[i][0] && cE22[i][2] == 1 ) cE22[i][2] = Math.abs(cE22[i][2]-1);
									else if ( ppX > cE22[i][0] && cE22[i][2] == 0 ) cE22[i][2] = Math.abs(cE22[i][2]-1);
									cE22[i][4] = 5;
								}else{
									if ( cE22[i][2] == 0 ) cE22[i][0] -= 0.05f;
									else cE22[i][0] += 0.05f;

									cE22[i][4] += 1;
									// Leaving the [5] to [6] range undoes both the 0.05 step and
									// the frame advance.
									if ( cE22[i][0] < cE22[i][5] || cE22[i][0] > cE22[i][6] ) {
										if ( cE22[i][2] == 0 ) cE22[i][0] += 0.05f;
										else cE22[i][0] -= 0.05f;
										cE22[i][4] -= 1;
									}else{
										// Stepping within 2 units of another active enemy in both
										// x and y undoes the step and turns the enemy around.
										for ( j=0 ; j<cE22.length ; j++) {
											if ( j != i && cE22[j][3] == 1 && Math.abs( cE22[i][0] - cE22[j][0] ) < 2 ) {
												if ( Math.abs( cE22[i][1] - cE22[j][1] ) < 2 ) {
													if ( cE22[i][2] == 0 ) cE22[i][0] += 0.05f;
													else cE22[i][0] -= 0.05f;
													cE22[i][4] -= 1;
													cE22[i][2] = Math.abs(cE22[i][2]-1);
												}
											}
										}
									}
									cE22[i][1] = GetYcDown(cE22[i][0], cE22[i][1]-1.5f,true,true,false,false,false)+1.8f;
								}
							}else if ( cE22[i][4] < 5 ) {
								if ( cE22[i][2] == 0 ) cE22[i][0] -= 0.05f;
								else cE22[i][0] += 0.05f;

								cE22[i][4] += 1;
								if ( cE22[i][4] == 5 ) cE22[i][4] = 1;

								if ( cE22[i][0] < cE22[i][5] || cE22[i][0] > cE22[i][6] ) {
									if ( cE22[i][2] == 0 ) cE22[i][0] += 0.05f;
									else cE22[i][0] -= 0.05f;
									cE22[i][4] = 1;
								}else{
									for ( j=0 ; j<cE22.length ; j++) {
										if ( j != i && cE22[j][3] == 1 && Math.abs( cE22[i][0] - cE22[j][0] ) < 2 ) {
											if ( Math.abs( cE22[i][1] - cE22[j][1] ) < 2 ) {
												if ( cE22[i][2] == 0 ) cE22[i][0] += 0.05f;
												else cE22[i][0] -= 0.05f;
												cE22[i][4] = 1;
												cE22[i][2] = Math.abs(cE22[i][2]-1);
											}
										}
									}
								}
								cE22[i][1] = GetYcDown(cE22[i][0], cE22[i][1]-1.5f,true,true,false,false,false)+1.8f;
							}else{
								cE22[i][4] += 1;
								if ( cE22[i][4] == 10 ) {
									cE22[i][8] = 1; // ball fire
									if ( cE22[i][2] == 0 ) cE22[i][9] = cE22[i][0]-0.75f; // x space ball
									else cE22[i][9] = cE22[i][0]+0.75f;
									cE22[i][10] = cE22[i][1];
									// The ball keeps the direction it was fired in, so a later
									// turn does not steer it.
									cE22[i][11] = cE22[i][2];
								}else if ( cE22[i][4] == 11 ) {
									cE22[i][4] = 1;
								}
							}
						}
					}else if ( cE22[i][4] != 15 ) {
						cE22[i][7] += 1;
						if (cE22[i][7]%2 == 0)	cE22[i][4] += 1;
					}

					if ( cE22[i][8] == 1 ) {
						// The ball moves 0.75 every frame, not every fifth, and ends once it is
						// more than twice ppXminmax from the player.
						if ( cE22[i][11] == 0 ) cE22[i][9] -= 0.75f; // x space ball
						else cE22[i][9] += 0.75f; // x space ball

						if ( Math.abs(ppX - cE22[i][9]) > _main_r.ppXminmax*2 ) {
							cE22[i][8] = 0; // ball fire end
						}
					}
				}
			}
		}
	}

	private void DrawE23(GL10 gl) {
		int i;

		if ( cE23 != null ) {
			for(i=0;i<cE23.length;i++) {
				if ( Math.abs(ppX - cE23[i][0]) < _main_r.ppXminmax*2f ) {
					if ( cE23[i][14] == 1 ) {
						gl.glPushMatrix();
						gl.glScalef(0.2f, 0.2f, 0);
						if ( ppX <= _main_r.ppXminmax ) {
							gl.glTranslatef((_main_r.ppXminmax - cE23[i][0])/2f, (cE23[i][1]-10)/2f, 0);
						}else if ( ppX >= 280-_main_r.ppXminmax ) {
							gl.glTranslatef((280 - cE23[i][0] - _main_r.ppXminmax)/2f, (cE23[i][1]-10)/2f, 0);
						}else{
							gl.glTranslatef((ppX - cE23[i][0])/2f, (cE23[i][1]-10)/2f, 0);
						}
						if ( cE23[i][3] == 1 && cE23[i][11] <= 0 ) {
							gl.glRotatef(180, 0, 0, 1);
						}else if ( cE23[i][3] == 1 && cE23[i][11] < 8 ) {
							// [11] from 1 to 7 turns the sprite in 22.5-degree steps from 180, so
							// 4 gives 270; from 8 up no rotation is applied.
							gl.glRotatef((cE23[i][11]*22.5f)+180, 0, 0, 1);
						}
						o_e23.draw(gl, (int) cE23[i][10]);
						gl.glPopMatrix();
					}
				}else if ( ishardgame ) {
					if ( cE23[i][14] == 0 ) {
						// Setting [11] to 0 also makes an enemy with [3] of 1 skip the proximity
						// wait and start at once.
						cE23[i][14] = 1;
						cE23[i][11] = 0;
					}
				}
			}

			if ( !ppDead && !ppLevelEnd && !controller.game_pause ) {
				for ( i=0;i<cE23.length;i++ ) {
					if ( cE23[i][3] == 0 ) {
						// [11] counts the animation steps, [10] is the animation frame
						cE23[i][11] += 1;
						// As [11] counts up, the frames run 7,6,5,4,3,4,5,6,7,8, then [11] resets
						// and the 10-step cycle repeats.
						if ( cE23[i][11] == 1 ) {
							cE23[i][10] = 7f;
						}else if ( cE23[i][11] == 2 ) {
							cE23[i][10] = 6f;
						}else if ( cE23[i][11] == 3 ) {
							cE23[i][10] = 5f;
						}else if ( cE23[i][11] == 4 ) {
							cE23[i][10] = 4f;
						}else if ( cE23[i][11] == 5 ) {
							cE23[i][10] = 3f;
						}else{
							cE23[i][10] += 1f;
							if ( cE23[i][10] == 8 ) cE23[i][11] = 0;
						}

						// [2] selects the path around the centre ([4], [5])
						cE23[i][9] += cE23[i][12];
						if ( cE23[i][2] == 1 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] ) ));
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9]) ) );
						}else if ( cE23[i][2] == 2 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] ) ));
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9]) ) );
						}else if ( cE23[i][2] == 3 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]) ) );
						}else if ( cE23[i][2] == 4 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]) ) );
						}else if ( cE23[i][2] == 5 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]) ) );
						}else if ( cE23[i][2] == 6 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] ) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9]) ) );
						}else if ( cE23[i][2] == 7 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]) ) );
						}
					}else{
						// Anti Gravity throwing >>
						if ( cE23[i][11] > -1 ) {
							if ( cE23[i][11] < 100 ) {
								cE23[i][10] += 1f;
								cE23[i][11] += 1;
								// [1] drops by 0.5 per frame toward [5], then snaps to it once
								// within 0.5.
								if ( (cE23[i][1] - 0.5f ) > cE23[i][5] ) {
									cE23[i][1] -= 0.5f;
									if ( cE23[i][10] > 8 ) cE23[i][10] = 8f;
								}else{
									cE23[i][1] = cE23[i][5];
									if ( cE23[i][10] > 8 ) cE23[i][10] = 8f;
									cE23[i][11] = 100; // 원 회전 시작
								}
							}else{
								// Same 10-step frame cycle as above, offset by 100.
								cE23[i][11] += 1;
								if ( cE23[i][11] == 101 ) {
									cE23[i][10] = 7f;
								}else if ( cE23[i][11] == 102 ) {
									cE23[i][10] = 6f;
								}else if ( cE23[i][11] == 103 ) {
									cE23[i][10] = 5f;
								}else if ( cE23[i][11] == 104 ) {
									cE23[i][10] = 4f;
								}else if ( cE23[i][11] == 105 ) {
									cE23[i][10] = 3f;
								}else{
									cE23[i][10] += 1f;
									if ( cE23[i][10] == 8 ) cE23[i][11] = 100;
								}

								cE23[i][9] += cE23[i][12];
								if ( cE23[i][2] == 2 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] ) ));
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9]) ) );
								}else if ( cE23[i][2] == 4 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]) ) );
								}else if ( cE23[i][2] == 5 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]) ) );
								}else if ( cE23[i][2] == 6 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] ) ) );
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9]) ) );
								}else if ( cE23[i][2] == 7 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]) ) );
								}
							}
						}else{ // Anti Gravity running wait
							// A negative [11] is a wait count. Each frame with the player within
							// [13] across adds one, so -3 starts the move after three such frames.
							if ( Math.abs(ppX - cE23[i][0]) < cE23[i][13] ) {
								cE23[i][10] += 1f;
								cE23[i][11] += 1;
							}
						}
						// << Anti Gravity throwing
					}
				}
			}
		}
	}
}
