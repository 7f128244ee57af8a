package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws three enemy kinds and, unless the game is paused or the player is dead or the level is
 * over, steps their per-row state held in float arrays.
 */
public class _main_r_3world {
	
	o_a10 o_a10;
	o_e16 o_e16;
	o_e17 o_e17;
	o_e18 o_e18;
	
	float ppX, ppY;
	boolean ppDead, ppLevelEnd, ppFungo;
	float[][] cE18;

	float[][] cE16;
	float[][] cE17;
	
	_main activity;
	ctrl controller;
	world_u w_u;

	private void DrawE16(GL10 gl){

		for (int i = 0; cE16 != null && i < cE16.length ; i++) {
			////se la distanza in altezza <  40
			if (Math.abs(ppY - cE16[i][1]) < 40) {

				//enemy
				gl.glPushMatrix();
				// Scale 0.2 with offsets halved gives 0.1 screen unit per world unit. The
				// missile's 0.05 with offsets doubled gives the same 0.1, so both stay aligned.
				gl.glScalef(0.2f, 0.2f, 0);

				// Camera clamp: near either end of the 40-wide strip the view stops following ppX.
				// At ppY 7.25, ppY+2.75 is 10, and at 267.25 it is 270, so the vertical clamp
				// joins the follow case without a jump.
				if (ppX <= _main_r.ppXminmax) {
					if (ppY <= 7.25f){ gl.glTranslatef((_main_r.ppXminmax - cE16[i][0])/2, (cE16[i][1] - 10f)/2, 0); } else
					if (ppY >= 267.25f ){   gl.glTranslatef((_main_r.ppXminmax - cE16[i][0])/2, (cE16[i][1] - 270f)/2, 0); } else
					{ gl.glTranslatef((_main_r.ppXminmax - cE16[i][0])/2, (cE16[i][1] - ppY-2.75f)/2, 0); }
				 }else
				 if (ppX>=40-_main_r.ppXminmax) {
					 if (ppY <= 7.25f){
					 gl.glTranslatef((40 - cE16[i][0] - _main_r.ppXminmax)/2, (cE16[i][1] - 10f)/2, 0); } else
					 if (ppY >= 267.25f ){   gl.glTranslatef((40 - cE16[i][0] - _main_r.ppXminmax)/2, (cE16[i][1] - 270f)/2, 0); } else
					 { gl.glTranslatef((40 - cE16[i][0] - _main_r.ppXminmax)/2, (cE16[i][1] - ppY-2.75f)/2, 0); }
				 }else{
						if (ppY <= 7.25f){ gl.glTranslatef((ppX- cE16[i][0])/2, (cE16[i][1] - 10f)/2, 0); } else
						if (ppY >= 267.25f ){   gl.glTranslatef((ppX- cE16[i][0])/2, (cE16[i][1] - 270f)/2, 0); } else
						{ gl.glTranslatef((ppX- cE16[i][0])/2, (cE16[i][1] - ppY-2.75f)/2, 0); }

				}
				
				o_e16.draw(gl, (int)cE16[i][3], (int)cE16[i][2]);
				gl.glPopMatrix();
				
				// missile
				if (cE16[i][7] == 1) {

					gl.glPushMatrix();
					gl.glScalef(0.05f, 0.05f, 0);
					
					if (ppX <= _main_r.ppXminmax) {
						if (ppY <= 7.25f){ gl.glTranslatef((_main_r.ppXminmax - cE16[i][8])*2, (cE16[i][9] - 10f)*2, 0); } else
						if (ppY >= 267.25f ){   gl.glTranslatef((_main_r.ppXminmax - cE16[i][8])*2, (cE16[i][9] - 270f)*2, 0); } else
						 { gl.glTranslatef((_main_r.ppXminmax - cE16[i][8])*2, (cE16[i][9] - ppY-2.75f)*2, 0); }
					 }else
					 if (ppX>=40-_main_r.ppXminmax) {
						 if (ppY <= 7.25f){
						 gl.glTranslatef((40 - cE16[i][8] - _main_r.ppXminmax)*2, (cE16[i][9] - 10f)*2, 0); } else
						 if (ppY >= 267.25f ){   gl.glTranslatef((40 - cE16[i][8] - _main_r.ppXminmax)*2, (cE16[i][9] - 270f)*2, 0); } else
						 { gl.glTranslatef((40 - cE16[i][8] - _main_r.ppXminmax)*2, (cE16[i][9] - ppY-2.75f)*2, 0); }
					 }else{
							if (ppY <= 7.25f){ gl.glTranslatef((ppX- cE16[i][8])*2, (cE16[i][9] - 10f)*2, 0); } else
							if (ppY >= 267.25f ){   gl.glTranslatef((ppX- cE16[i][8])*2, (cE16[i][9] - 270f)*2, 0); } else
							{ gl.glTranslatef((ppX- cE16[i][8])*2, (cE16[i][9] - ppY-2.75f)*2, 0); }

					}
					
					o_e16.draw(gl, 9, (int)cE16[i][10]);
					gl.glPopMatrix();
				}
				
			}
		}
		
		// The empty branch skips only the update; rows are still drawn while paused.
		if ( cE16 == null || ppDead || ppLevelEnd || controller.game_pause ) {
		} else {
			
			for (int i = 0; i < cE16.length ; i++) {
				// Column 3 is the animation state and column 4 a tick counter, so each state
				// change happens once every 3 ticks.
				if (cE16[i][3] == 0) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						
						// The enemy only rises while its missile (column 7) is not in flight, so
						// it never has two shots at once.
						if (Math.abs(ppY - cE16[i][1]) < 7 && cE16[i][7] == 0) {
							cE16[i][3]++;
							cE16[i][5] = 0;
						
						} else {
							///////////////////////////////////////////////////// orientamento
							if (ppX < cE16[i][0]) {
								cE16[i][2] = 0;
							} else {
								cE16[i][2] = 1;
							}
						}
					}

				} else if (cE16[i][3] < 3) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						
						// Column 5 gives the direction: 0 rises toward state 3, 1 sinks back to 0
						// after the player has moved away.
						if (cE16[i][5] == 0) {
							cE16[i][3]++;
						} else {
							cE16[i][3]--;
						}
					}

				} else if (cE16[i][3] == 3) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						
						if (Math.abs(ppY - cE16[i][1]) > 7) {
							cE16[i][3] = 2;
							cE16[i][5] = 1;
						
						} else
						//////////////// attacco
							if (Math.abs(ppY - cE16[i][1]) < 3 && !ppFungo) {
							cE16[i][3]++;

						} else {
							///////////////////////////////////////////////////// orientamento
							if (ppX < cE16[i][0]) {
								cE16[i][2] = 0;
							} else {
								cE16[i][2] = 1;
							}
						}
					}
				
				} else if (cE16[i][3] < 6) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						cE16[i][3]++;
					
						////shot
						if (cE16[i][3] == 6) {
							cE16[i][7] = 1;
							cE16[i][10] = cE16[i][2];
							cE16[i][8] = cE16[i][0];
							if (cE16[i][10] == 0) {
								cE16[i][8] = cE16[i][8] - 0.5f;
							} else {
								cE16[i][8] = cE16[i][8] + 0.5f;
							}
							cE16[i][9] = cE16[i][1]- 0.2f;
							// State 6 counts column 4 down from 15, holding for 15 ticks.
							cE16[i][4] = 15;
							activity.gamesound.PlayE16shot();
						}
					}
					
				} else if (cE16[i][3] == 6) {
					cE16[i][4]--;
					if (cE16[i][4] == 0) {
						cE16[i][3]++;
					}	
				
				} else if (cE16[i][3] <= 8) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						cE16[i][3]++;
						if (cE16[i][3] == 9) {
							cE16[i][3] = 0;
						}
					}
				}
				
				////se sparato missile
				if (cE16[i][7] == 1) {
					////sx
					if (cE16[i][10] == 0) {
						cE16[i][8] = cE16[i][8] - 0.75f;
					//dx
					}else {
						cE16[i][8] = cE16[i][8] + 0.75f;
					}
					
					////se fuori range
					if ( cE16[i][8] < -10 || cE16[i][8] > 50 ) {
						cE16[i][7] = 0;
					}
				}
			}	
		}
	}
	
	/////a10, e17
	private void DrawE17(GL10 gl){	
		
		for (int i = 0; cE17 != null && i < cE17.length ; i++) {
			// A negative column 10 is a delay still running. Nothing is drawn until it reaches 0.
			if (cE17[i][10] >= 0 && cE17[i][9] < 8) {
				//// width in range
				if ( Math.abs(ppX - cE17[i][7]) < _main_r.ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.5f, 0.5f, 0);
					if (ppX <= _main_r.ppXminmax) {
						gl.glTranslatef((_main_r.ppXminmax - cE17[i][7])/5, (cE17[i][8] - 10f)/5, 0);   
					}else 
					if (ppX >= 280-_main_r.ppXminmax) {
						gl.glTranslatef((280 -cE17[i][7] - _main_r.ppXminmax)/5, (cE17[i][8] - 10f)/5, 0);
					}else{
						gl.glTranslatef((ppX- cE17[i][7])/5, (cE17[i][8] - 10f)/5, 0);
					}
					o_a10.draw(gl, (int)cE17[i][9]);
					gl.glPopMatrix();				
				}
			}
			//// larghezza nemico in range
			if (cE17[i][10] >= 0 && Math.abs(ppX - cE17[i][0]) < _main_r.ppXminmax*2) {
				gl.glPushMatrix();
				gl.glScalef(0.05f, 0.05f, 0);			
				if (ppX <= _main_r.ppXminmax) {
					gl.glTranslatef((_main_r.ppXminmax - cE17[i][0])*2, (cE17[i][1] - 10f)*2, 0);   
				}else 
				if (ppX >= 280-_main_r.ppXminmax) {
					gl.glTranslatef((280 -cE17[i][0] - _main_r.ppXminmax)*2, (cE17[i][1] - 10f)*2, 0);
				}else{
					gl.glTranslatef((ppX- cE17[i][0])*2, (cE17[i][1] - 10f)*2, 0);
				}

				o_e17.draw(gl, (int)cE17[i][5]);
				gl.glPopMatrix();
			}
		}
		
		if ( cE17 == null || ppDead || ppLevelEnd || controller.game_pause ) {
		} else {
			
			for (int i = 0; i < cE17.length ; i++) {
				
				cE17[i][10]++;
				if (cE17[i][10] > 0) {
					if (cE17[i][10]%3 == 0) {
						cE17[i][9]++;
					}
					
					if (cE17[i][4] == 0) {
						cE17[i][1] = cE17[i][1] + 0.5f;
						if (cE17[i][1] > 25f) {
							cE17[i][4] = 1;
							cE17[i][5] = 1;
						}
					}else {
						cE17[i][1] = cE17[i][1] - 0.75f;
					}
	
					////movimento sx
					if (cE17[i][6] == 0) {
						cE17[i][0] = cE17[i][0] - 0.07f;
					}else 
					////movimento dx
					if (cE17[i][6] == 2) {
						cE17[i][0] = cE17[i][0] + 0.07f;
					}
					
					// Once it falls below -2, the row is reset to its start position from columns
					// 2 and 3. The mode cycles 0,1,2,3 and the delay is reloaded from column 11.
					if (cE17[i][1] < -2) {
						cE17[i][0] = cE17[i][2];
						cE17[i][1] = cE17[i][3];
						cE17[i][4] = 0;
						cE17[i][5] = 0;
						if (cE17[i][6] == 0) {
							cE17[i][6] = 1;///middle
						} else if (cE17[i][6] == 1) {
							cE17[i][6] = 2;///dx
						} else if (cE17[i][6] == 2) {
							cE17[i][6] = 3;///sxmiddle
						} else {
							cE17[i][6] = 0;///sx
						}
						cE17[i][9] = 0;	
						//// delay
						cE17[i][10] = cE17[i][11];
					}
				}

			}
		}
	}
	
	/////////////////e18
	private void DrawE18(GL10 gl){
		
		for (int i = 0; cE18 != null && i < cE18.length ; i++) {
			//// width in range
			if ( Math.abs(ppX - cE18[i][0]) < _main_r.ppXminmax*2) {
				gl.glPushMatrix();
				gl.glScalef(0.2f, 0.2f, 0);
				if (ppX <= _main_r.ppXminmax) {
					gl.glTranslatef((_main_r.ppXminmax - cE18[i][0])/2, (cE18[i][1] - 10f)/2, 0);   
				}else 
				if (ppX >= 280-_main_r.ppXminmax) {
					gl.glTranslatef((280 -cE18[i][0] - _main_r.ppXminmax)/2, (cE18[i][1] - 10f)/2, 0);
				}else{
					gl.glTranslatef((ppX- cE18[i][0])/2, (cE18[i][1] - 10f)/2, 0);
				}
				o_e18.draw(gl, (int)cE18[i][3], (int)cE18[i][2]);
				gl.glPopMatrix();	
			}
		}
		
		if ( cE18 == null || ppDead || ppLevelEnd || controller.game_pause ) {
		} else {
			
			for (int i = 0; i < cE18.length ; i++) {
				
				cE18[i][4]++;
				// Column 4 is a timer. Setting it to -3 idles 3 ticks, and -60 idles 60.
				if (cE18[i][4] > 0) {
					// rising towards the target height, then sinking back below
					if (cE18[i][2] == 0) {
						// The climb speed halves twice as y nears the target in column 5: 0.6,
						// then 0.3, then 0.15.
						if (cE18[i][1] < cE18[i][5] - 3) {
							cE18[i][1] = cE18[i][1] + 0.6f;
							cE18[i][3] = 0;
						} else if (cE18[i][1] < cE18[i][5] - 1) {
							cE18[i][1] = cE18[i][1] + 0.3f;
							cE18[i][3] = 1;
						} else if (cE18[i][1] < cE18[i][5]) {
							cE18[i][1] = cE18[i][1] + 0.15f;
							cE18[i][3] = 2;
						} else {
							cE18[i][3] = 3;
							cE18[i][2] = 1;
							cE18[i][4] = -3;
						}
						
						// Holds only while y is in (1, 1.6], right after a 0.6 step past 1.
						if (cE18[i][1] - 0.6f <= 1 && cE18[i][1] > 1 ) {
							w_u.Anim09Add(this, cE18[i][0], 2);
						}
					}else {
						if (cE18[i][1] > cE18[i][5] - 1) {
							cE18[i][1] = cE18[i][1] - 0.15f;
							cE18[i][3] = 2;
						} else if (cE18[i][1] > cE18[i][5] - 3) {
							cE18[i][1] = cE18[i][1] - 0.3f;
							cE18[i][3] = 1;
						} else if (cE18[i][1] > -2) {
							cE18[i][1] = cE18[i][1] - 0.6f;
							cE18[i][3] = 0;
						} else {
							// The row is parked out of view at -10 and rises again after the
							// 60-tick wait.
							cE18[i][1] = -10;
							cE18[i][3] = 0;
							cE18[i][2] = 0;
							cE18[i][4] = -60;
						}
						
						if (cE18[i][1] < 1 && cE18[i][1] + 0.6f >= 1 ) {
							w_u.Anim08Add(this, cE18[i][0], 2.75f);
						}
						
					}
				}
				

			}
		}
	}

}
