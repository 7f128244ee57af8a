package com.sydario.run.zaratwo;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world {
	/**
	 * Each row is one enemy: [0],[1] position, [2],[3] path centre, [4],[5] path amplitudes, [6]
	 * x-phase divisor, [7] phase, [8] curve, [9] phase step, [10] 1 while alive, [11] facing, [12]
	 * attack/cooldown counter, [13] attack frame, [14],[15] shot position, [16] shot direction.
	 */
	float cE24[][];
	int ltype;
	boolean ppDead, ishardgame;
	boolean ppLevelEnd;
	o_e24 o_e24;
	float ppX, ppY;
	Random rnd;

	ctrl controller;

	/**
	 * Draws every enemy and shot from the previous update, then advances all rows one step, so
	 * what is drawn is always one update behind.
	 */
	private void DrawE24(final GL10 gl) { // ltype 0 and 1 follow the player along x, ltype 2 along y
		if (cE24 != null) {
			for (int ck = 0; ck < cE24.length; ck++) {
				if (cE24[ck][10] == 1) {
					if (ltype < 2) {
						// Only enemies within two ppXminmax of the player are drawn.
						if (Math.abs(ppX - cE24[ck][0]) < 2 * _main_r.ppXminmax) {
							gl.glPushMatrix();
							// Scale and translate together move by the offset divided by 10: an
							// enemy 20 units from the camera gives 20 / 2.25 ≈ 8.89 scaled units,
							// or 2.0 on screen.
							gl.glScalef(0.225f, 0.225f, 0);
							if (ltype == 0) {
								// The camera x is clamped to [ppXminmax, 280 - ppXminmax], so near
								// either edge of the 280-wide level enemies stay fixed while the
								// player moves.
								if (ppX <= _main_r.ppXminmax) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else if (ppX >= 280.0f - _main_r.ppXminmax) {
									gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else {
									gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								}
							}
							else {
								if (ppX <= _main_r.ppXminmax) {
									// The camera y is clamped to the same line at both ends: at
									// ppY 7.25, ppY + 2.75 = 10, and at 27.25 it is 30, so there
									// is no jump when a clamp starts.
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
									} else {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								} else if (ppX >= 280.0f - _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
									} else {
										gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								} else {	
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
									}
									else {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								}
							}
							o_e24.draw(gl, 0, (int) cE24[ck][11]);
							gl.glPopMatrix();
							if(cE24[ck][13]>0){
								gl.glPushMatrix();
								gl.glScalef(0.225f, 0.225f, 0);
								if (ltype == 0) {
									if (ppX <= _main_r.ppXminmax) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppX >= 280.0f - _main_r.ppXminmax) {
										gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									}
								}
								else {
									if (ppX <= _main_r.ppXminmax) {
										if (ppY <= 5 + 2.25f) {
											gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
										} else if (ppY >= 27.25f) {
											gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
										} else {
											gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
										}
									} else if (ppX >= 280.0f - _main_r.ppXminmax) {
										if (ppY <= 5 + 2.25f) {
											gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
										} else if (ppY >= 27.25f) {
											gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
										} else {
											gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
										}
									} else {	
										if (ppY <= 5 + 2.25f) {
											gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
										} else if (ppY >= 27.25f) {
											gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
										}
										else {
											gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
										}
									}
								}
								// Frame 6 uses the frame 5 image. Frame 5 turns into 6 in the same
								// update that sets it, so it is never drawn itself.
								if(cE24[ck][13]==6.0f){
									o_e24.draw(gl, 5, (int) cE24[ck][11]); 
								}
								else o_e24.draw(gl, (int)cE24[ck][13], (int) cE24[ck][11]);
								gl.glPopMatrix();
							}
						}
					}
					else{
						if (Math.abs(ppY - cE24[ck][1]) < 5 + 35f) {
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							// In ltype 2 the level is 40 wide. The y clamp is 267.25 + 2.75 = 270
							// at the top.
							if (ppX <= _main_r.ppXminmax) {
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 270f) / 2.25f, 0);
								} else {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
								}
							} else if (ppX >= 40.0f - _main_r.ppXminmax) {
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 270.0f) / 2.25f, 0);
								} else {
									gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
								}
							} else {	
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 270f) / 2.25f, 0);
								}
								else {
									gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
								}
							}

							o_e24.draw(gl, 0, (int) cE24[ck][11]);
							gl.glPopMatrix();
							if(cE24[ck][13]>0){
								gl.glPushMatrix();
								gl.glScalef(0.225f, 0.225f, 0);
								if (ppX <= _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 267.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 270f) / 2.25f, 0);
									} else {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								} else if (ppX >= 40.0f - _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 267.25f) {
										gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 270.0f) / 2.25f, 0);
									} else {
										gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								} else {	
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 267.25f) {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 270f) / 2.25f, 0);
									}
									else {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								}
								if(cE24[ck][13]==6.0f){
									o_e24.draw(gl, 5, (int) cE24[ck][11]); 
								}
								else o_e24.draw(gl, (int)cE24[ck][13], (int) cE24[ck][11]);
								gl.glPopMatrix();
							}
						}
					}
				}
				else if(ishardgame){
					// respawn once the enemy is far off screen
					if(ltype<2 && Math.abs(ppX - cE24[ck][0]) > 2 * _main_r.ppXminmax ||
							ltype==2 && Math.abs(ppY - cE24[ck][1]) > 5 + 35.0f){
						cE24[ck][10]=1;
						cE24[ck][11]=0;
						// Starting at -50 gives 50 updates before this enemy can attack again.
						cE24[ck][12]=-50;
						cE24[ck][13]=0;
						cE24[ck][14]=0;
						cE24[ck][15]=0;
						cE24[ck][16]=0;						
					}
				}
				// This check is outside the alive test, so a shot already fired keeps being drawn
				// after its enemy dies. An x of 0 in [14] means there is no shot.
				if(cE24[ck][14]!=0){
					if (ltype<2) {
						if (Math.abs(ppX - cE24[ck][14]) < 2 * _main_r.ppXminmax) {
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							if (ltype == 0) {
								if (ppX <= _main_r.ppXminmax) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else if (ppX >= 280.0f - _main_r.ppXminmax) {
									gl.glTranslatef((280.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else {
									gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								}
							}
							else {								
								if (ppX <= _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 30f) / 2.25f, 0);
									} else {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
									}
								} else if (ppX >= 280.0f - _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((280.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((280.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 30f) / 2.25f, 0);
									} else {
										gl.glTranslatef((280.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
									}
								} else {	
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 30f) / 2.25f, 0);
									}
									else {
										gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
									}
								}
							}
							o_e24.draw(gl, 6, (int) cE24[ck][16]);
							gl.glPopMatrix();
						}
						else {
							// When the shot leaves view range it is cleared, and the 50-update
							// cooldown starts.
							cE24[ck][12]=-50;
							cE24[ck][13]=0;
							cE24[ck][14]=0;
							cE24[ck][15]=0;
							cE24[ck][16]=0;
						}
					}
					else{
						if (Math.abs(ppY - cE24[ck][15]) < 5 + 35f) {
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							if (ppX <= _main_r.ppXminmax) {
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 270f) / 2.25f, 0);
								} else {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
								}
							} else if (ppX >= 40.0f - _main_r.ppXminmax) {
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((40.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((40.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 270.0f) / 2.25f, 0);
								} else {
									gl.glTranslatef((40.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
								}
							} else {	
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 270f) / 2.25f, 0);
								}
								else {
									gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
								}
							}							 
							o_e24.draw(gl, 6, (int) cE24[ck][16]);
							gl.glPopMatrix();
						}
						else {
							cE24[ck][12]=-50;
							cE24[ck][13]=0;
							cE24[ck][14]=0;
							cE24[ck][15]=0;
							cE24[ck][16]=0;
						}
					}
				}	
			}
			// Nothing moves while the player is dead, the level is ending or the game is paused.
			if (!ppDead && !ppLevelEnd && !controller.game_pause) {
				for (int ck = 0; ck < cE24.length; ck++) {
					if(cE24[ck][10] == 1){
						cE24[ck][7] += cE24[ck][9];
						// [8] selects the movement curve around the centre ([2],[3])
						if (cE24[ck][8] == 1)
						{
							// [6] must be non-zero. Dividing by zero gives an infinite argument,
							// and cos/sin then return NaN positions.
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.cos(cE24[ck][7] / cE24[ck][6]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.sin(cE24[ck][7]));
						} else if (cE24[ck][8] == 2) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.sin(cE24[ck][7] / cE24[ck][6]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.cos(cE24[ck][7]));
						} else if (cE24[ck][8] == 3) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.cos(cE24[ck][7] / cE24[ck][6]) * Math.sin(cE24[ck][7]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.cos(cE24[ck][7]) * Math.cos(cE24[ck][7] / cE24[ck][6]));
						} else if (cE24[ck][8] == 4) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.cos(cE24[ck][7] / cE24[ck][6]) * Math.sin(cE24[ck][7]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.sin(cE24[ck][7]) * Math.sin(cE24[ck][7] / cE24[ck][6]));
						} else if (cE24[ck][8] == 5) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.sin(cE24[ck][7] / cE24[ck][6]) * Math.sin(cE24[ck][7]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.sin(cE24[ck][7]) * Math.cos(cE24[ck][7] / cE24[ck][6]));
						} else if (cE24[ck][8] == 6) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.sin(cE24[ck][7] / cE24[ck][6]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.cos(cE24[ck][7]));
						}
						else if (cE24[ck][8] == 7) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.cos(cE24[ck][7] / cE24[ck][6]) * Math.sin(cE24[ck][7]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.sin(cE24[ck][7]) * Math.sin(cE24[ck][7] / cE24[ck][6]));
						}
						// A 1-unit dead zone keeps facing from flickering when the player is
						// directly above or below. Facing is locked while an attack runs, and the
						// shot copies it.
						if (ppX < cE24[ck][0] - 1 && cE24[ck][13]==0) {
							cE24[ck][11] = 0; // left
						} else if (ppX > cE24[ck][0] + 1 && cE24[ck][13]==0) {
							cE24[ck][11] = 1;
						}
						if(cE24[ck][12]==0){
							// When ready and the player is within ppXminmax - 3 horizontally and 3
							// vertically, the enemy attacks with a 3 in 8 chance each update.
							if(Math.abs(ppX-cE24[ck][0]) < _main_r.ppXminmax-3.0f && Math.abs(ppY - cE24[ck][1]) < 3 && rnd.nextInt(8)<3){
							cE24[ck][12]++;
							cE24[ck][13]=1;
							}
						}
						else { // cE24[ck][12]!=0
							if(cE24[ck][12]>0){
								if(cE24[ck][13]>0 && cE24[ck][13]<5){
									++cE24[ck][12];									
									// The frame advances every third count. Starting from [12]=1
									// with frame 1, frame 5 is reached at [12]=12, 11 updates
									// after the trigger.
									if(cE24[ck][12]%3==0) ++cE24[ck][13];
									if(cE24[ck][13]==5){ // remember where the shot starts
										cE24[ck][14]=cE24[ck][0];
										cE24[ck][15]=cE24[ck][1];
										cE24[ck][16]=cE24[ck][11];
									}
								}
							}
							else {
								// A negative counter is the cooldown, and it counts up to 0, which
								// means ready.
								++cE24[ck][12];
							}
						}
					}		
					// This runs for every row whatever [10] says, so shots keep flying after the
					// enemy dies. Frame 5 becomes 6 here, in the same update that recorded the
					// shot start.
					if(cE24[ck][13]==5){
						++cE24[ck][13];
					}
					else if(cE24[ck][14]!=0) { 
						++cE24[ck][12];
						// After 40 counts the attack pose ends and facing may change again. The
						// counter keeps running until the shot leaves range.
						if(cE24[ck][12]>40.0f) cE24[ck][13]=0;
						// The shot moves 0.5 units per update toward the direction recorded at
						// launch.
						if(cE24[ck][16]==0) cE24[ck][14]-=0.5f;
						else cE24[ck][14]+=0.5f;
					}	
				}
			}

		}
	}
}
