package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world {

	_main activity;
	world_o w_o;
	o_fruit o_fruit;

	// ---- Vars controller ----
	ctrl controller;
	float ctrl_widthDiv2,ctrl_heightDiv2;
	float ctrl_scale,ctrl_heightScaleDiv2,ctrl_scale2x,ctrl_heightScale2xDiv2;

	int level,ltype;
	boolean ppLevelEnd,ppDead;

	float ppX,ppY;

	float[][] cCoin;

	boolean middle,show_middle;
	float middleX,middleY;
	int middleIndex;
	boolean middleAnim;
	int middleTurnsC,middleCount;

	
	//****************************************************************************
	private void DrawCoin(GL10 gl) {
		if(cCoin != null) {
			for(int c=0;c < cCoin.length;c++) {
				// only coins near the player, and fruit still in its short rise
				if(!((ltype < 2 && Math.abs(ppX - cCoin[c][0]) < _main_r.ppXminmax*2) ||
						ltype == 2 && Math.abs(ppY - cCoin[c][1]) < 40)) continue;
				if(!(cCoin[c][2] == 1 || cCoin[c][3] <= 30)) continue;
				gl.glPushMatrix();
				gl.glScalef(0.1f,0.1f,0);
				if(ltype == 0) {
					// Near either end of the 280-wide level the camera x stops at ppXminmax or
					// 280-ppXminmax, so coins stay put on screen while the player moves.
					if(ppX <= _main_r.ppXminmax) {
						gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-10f),0);
					} else if(ppX >= 280f-_main_r.ppXminmax) {
						gl.glTranslatef((280f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-10f),0);
					} else {
						gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-10f),0);
					}
				} else if(ltype == 1) {
					// The camera y is clamped so it is 10 while ppY <= 7.25 and 30 while ppY >=
					// 27.25, otherwise ppY+2.75. It joins up at both ends: 7.25+2.75 = 10 and
					// 27.25+2.75 = 30.
					if(ppY <= 7.25f) {
						if(ppX <= _main_r.ppXminmax) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-10f),0);
						} else if(ppX >= 280f-_main_r.ppXminmax) {
							gl.glTranslatef((280f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-10f),0);
						} else {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-10f),0);
						}
					} else if(ppY >= 27.25f) {
						if(ppX <= _main_r.ppXminmax) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-30f),0);
						} else if(ppX >= 280f-_main_r.ppXminmax) {
							gl.glTranslatef((280f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-30f),0);
						} else {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-30f),0);
						}
					} else {
						if(ppX <= _main_r.ppXminmax) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-ppY-2.75f),0);
						} else if(ppX >= 280f-_main_r.ppXminmax) {
							gl.glTranslatef((280f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-ppY-2.75f),0);
						} else {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-ppY-2.75f),0);
						}
					}
				} else if(ltype == 2) {
					// This type has a 40-wide level that scrolls vertically, with the camera y
					// clamped between 10 and 270.
					if(ppX <= _main_r.ppXminmax) {
						if(ppY <= 7.25f) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-10f),0);
						} else if(ppY >= 267.25f) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-270f),0);
						} else {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-ppY-2.75f),0);
						}
					} else if(ppX >= 40f-_main_r.ppXminmax) {
						if(ppY <= 7.25f) {
							gl.glTranslatef((40f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-10f),0);
						} else if(ppY >= 267.25f) {
							gl.glTranslatef((40f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-270f),0);
						} else {
							gl.glTranslatef((40f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-ppY-2.75f),0);
						}
					} else {
						if(ppY <= 7.25f) {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-10f),0);
						} else if(ppY >= 267.25f) {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-270f),0);
						} else {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-ppY-2.75f),0);
						}
					}
				}
				if(cCoin[c][2] == 1)
					w_o.draw(gl,37);
				else
					o_fruit.draw(gl,32);
				gl.glPopMatrix();
				// ---- animate fruit
				if(!controller.game_pause)
					if(cCoin[c][2] == 0) {
						cCoin[c][3]++;
						cCoin[c][1]+=0.1;
					}
			}
		} 
	}

	//****************************************************************************
	private void DrawDynamicController (GL10 gl) {
		if(level == 1 && ppX <= 20) {
			gl.glPushMatrix();
			gl.glTranslatef(_main_r.ratio-1,0,0);
			w_o.draw(gl,64);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(1-_main_r.ratio,0,0);
			w_o.draw(gl,65);
			gl.glPopMatrix();
		}
		// left stick
		if(controller.left) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale2x,ctrl_scale2x,0);
			// Dividing by the scaled half-height turns touch pixels into units of the 2x-scaled
			// matrix.
			gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScale2xDiv2,
					(ctrl_heightDiv2-controller.leftY)/ctrl_heightScale2xDiv2,0);
			w_o.draw(gl,40);
			gl.glPopMatrix();
			// stick knob, shifted by the pressed direction
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			// Right is tested first, so it wins over left when both are set. Diagonals shift the
			// knob 1.2 on each axis and straight presses shift it 1.6, so the total distance stays
			// about the same (1.2*1.41 ≈ 1.7).
			if(controller.leftR) {
				if(controller.leftU) {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2-1.2f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2+1.2f,0);
				} else if(controller.leftD) {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2-1.2f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2-1.2f,0);
				} else {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2-1.6f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2,0);
				}
			} else if(controller.leftD) {
				if(controller.leftL) {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2+1.2f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2-1.2f,0);					
				} else {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2-1.6f,0);
				}
			} else if(controller.leftL) {
				if(controller.leftU) {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2+1.2f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2+1.2f,0);					
				} else {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2+1.6f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2,0);							
				}
			} else if(controller.leftU) {
				gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2,
						(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2+1.6f,0);					
			} else {
				gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2,
						(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2,0);
			}
			w_o.draw(gl,44);
			gl.glPopMatrix();
		}
		// select
		if(controller.select) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			gl.glTranslatef((ctrl_widthDiv2-controller.selectX)/ctrl_heightScaleDiv2,
					(ctrl_heightDiv2-controller.selectY)/ctrl_heightScaleDiv2,0);
			w_o.draw(gl,42);
			gl.glPopMatrix();
		}
		// start
		if(controller.start) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			gl.glTranslatef((ctrl_widthDiv2-controller.startX)/ctrl_heightScaleDiv2,
					(ctrl_heightDiv2-controller.startY)/ctrl_heightScaleDiv2,0);
			w_o.draw(gl,42);
			gl.glPopMatrix();
		}
		// right A
		if(controller.rightA) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			gl.glTranslatef((ctrl_widthDiv2-controller.rightAx)/ctrl_heightScaleDiv2,
					(ctrl_heightDiv2-controller.rightAy)/ctrl_heightScaleDiv2,0);
			w_o.draw(gl,43);
			gl.glPopMatrix();
		}
		// right B
		if(controller.rightB) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			gl.glTranslatef((ctrl_widthDiv2-controller.rightBx)/ctrl_heightScaleDiv2,
					(ctrl_heightDiv2-controller.rightBy)/ctrl_heightScaleDiv2,0);
			w_o.draw(gl,45);
			gl.glPopMatrix();
		}
	}

	private void DrawFixedController(GL10 gl) {
		// draw left 
		gl.glPushMatrix();
		gl.glScalef(ctrl_scale,ctrl_scale,0);
		// Button offsets mirror around the centre, with the inner button 4 units further in. For
		// example, ratio 1.5 puts the outer button at (15-2.5)*5.33/8 ≈ 8.33 and the inner one at
		// (15-6.5)*5.33/8 ≈ 5.66, both 5.33 down.
		gl.glTranslatef(((_main_r.ratio*10f)-2.5f)*5.33f/8,-5.33f,0);
		if(!controller.leftL)
			w_o.draw(gl,66);
		else
			w_o.draw(gl,70);
		gl.glPopMatrix();
		gl.glPushMatrix();
		gl.glScalef(ctrl_scale,ctrl_scale,0);
		gl.glTranslatef(((_main_r.ratio*10f)-2.5f-4)*5.33f/8,-5.33f,0);
		if(!controller.leftR)
			w_o.draw(gl,67);
		else
			w_o.draw(gl,71);
		gl.glPopMatrix();
		// draw right 
		gl.glPushMatrix();
		gl.glScalef(ctrl_scale,ctrl_scale,0);
		gl.glTranslatef(-((_main_r.ratio*10f)-2.5f-4)*5.33f/8,-5.33f,0);
		if(!controller.rightA)
			w_o.draw(gl,68);
		else
			w_o.draw(gl,72);
		gl.glPopMatrix();
		gl.glPushMatrix();
		gl.glScalef(ctrl_scale,ctrl_scale,0);
		gl.glTranslatef(-((_main_r.ratio*10f)-2.5f)*5.33f/8,-5.33f,0);
		if(!controller.rightB)
			w_o.draw(gl,69);
		else
			w_o.draw(gl,73);
		gl.glPopMatrix();
	}

	//****************************************************************************
	private void DrawMiddle(GL10 gl) {
		if(show_middle) {
			if(ltype < 2) {
				if(Math.abs(ppX-middleX)-2 < _main_r.ppXminmax) {
					gl.glPushMatrix();
					// Scaling by 0.2 and halving every offset keeps positions on the same 0.1
					// world scale as the coins, while the sprite is drawn twice as large.
					gl.glScalef(0.2f,0.2f,0);
					if(ltype == 0) {
						gl.glTranslatef(((ppX-middleX)/2),(middleY-10)/2,0);
					} else if(ltype == 1) {
						if(ppY <= 7.25f) {
							gl.glTranslatef(((ppX-middleX)/2),(middleY-10)/2,0);
						} else if(ppY >= 27.25f) {
							gl.glTranslatef(((ppX-middleX)/2),(middleY-30)/2,0);
						} else {
							gl.glTranslatef(((ppX-middleX)/2),(middleY-ppY-2.75f)/2,0);
						}
					}
					w_o.draw(gl,middleIndex);
					gl.glPopMatrix();
				}
			} else {
				if(Math.abs(ppY-middleY)-2 < 12.75f) {
					gl.glPushMatrix();
					gl.glScalef(0.2f,0.2f,0);
					if(ppX <= _main_r.ppXminmax) {
						gl.glTranslatef(-(middleX-_main_r.ppXminmax)/2,(middleY-ppY-2.75f)/2,0);
					} else if(ppX >= 40f-_main_r.ppXminmax) {
						gl.glTranslatef(((40f-_main_r.ppXminmax-middleX)/2),(middleY-ppY-2.75f)/2,0);
					} else {
						gl.glTranslatef(((ppX-middleX)/2),(middleY-ppY-2.75f)/2,0);
					}
					w_o.draw(gl,middleIndex);
					gl.glPopMatrix();
				}
			}
			// Both the animation and its trigger wait while the player is dead, the level has
			// ended or the game is paused.
			if(!ppDead && !ppLevelEnd && !controller.game_pause) {
				if(middleAnim) {
					// advance sprite frame every third call
					if(++middleCount == 3) {
						middleCount=0;
						// play sound
						if(middleIndex == 27) activity.gamesound.PlayWmiddle();
						middleIndex++;
						// Frames 27 to 34 loop: the first four passes jump back to 27, then the
						// fifth lets the index run 35, 36, 37, and reaching 37 rests it at 25 and
						// stops. Counting the first pass, 27 is left five times, so the sound
						// plays five times.
						if(middleIndex > 34) { 
							middleTurnsC++;
							if(middleTurnsC >= 5) {
								if(middleIndex == 37) {
									middleIndex = 25;
									middleAnim = false;
									middleTurnsC = 0;
								}								
							} else 
								middleIndex = 27;
						}
					}
				} else {
					if(!middle) {				
						// The trigger box is ±1.125 in x and ±1.25 in y. Once middle is set, this
						// branch never fires again.
						if(Math.abs(ppX-middleX) < 1.125f && Math.abs(ppY-middleY) < 1.25f) {
							middle = true;
							middleAnim = true;
							// Moving the index from 25 to 26 starts the run, and the animation
							// reaches 27 on its first step.
							middleIndex++;
						}
					}
				}
			}
		}		
	}
	
}
