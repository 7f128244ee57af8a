package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world {
	o_a01 		o_a01;
	o_a02 		o_a02;
	o_a03 		o_a03;
	
	float 			ppX, ppY;
	boolean 		ppLevelEnd, ppDead;
	
	/**
	 * Each row holds x, y, a repeat flag (1 repeats, any other value removes the row when its last
	 * frame is reached), the current frame and a tick counter.
	 */
	float[][] 		cA01;
	float[][] 		cA02;
	float[][] 		cA03;
	
	boolean 			game_over_continue;
	int 				pause_count;
	
	ctrl 		controller;
	world_o 	w_o;
	world_bg 	w_bg;
	world_u 	w_u;
	
	
	
	
	/**
	 * Draws two columns of background tiles, indices from 0 on the left and from 14 on the right,
	 * two units apart and stacked two high. Horizontal place follows ppX with clamps at both ends;
	 * vertical scroll and tile choice follow ppY.
	 */
	private void DrawBG2(GL10 gl, boolean blend){
		// BACKGROUND
		if(ppX<=_main_r.ppXminmax){	// 짧은 거리
			if(ppY<=7.25f){		
				// 첫 시작 움직임, 2 스프라이트 그리기
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f, 0.0f, 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, 0.0f, 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();				
			} else if(ppY>=267.25f){
				// 마지막 장면 그려주기
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f, 0.0f, 0.0f);
				w_bg.draw(gl, 27, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, 0.0f, 0.0f);
				w_bg.draw(gl, 13, blend);
				gl.glPopMatrix();
			} else if(ppY<=27.25f){
				// -10, 스프라이트 그리기
				gl.glPushMatrix();
				// Before the first 20-unit step, the first pair slides down by up to 2.0 while
				// pair 15 and 1 comes in from above.
				gl.glTranslatef(_main_r.ratio-1.0f, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 15, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 1, blend);
				gl.glPopMatrix();
			} else {
				// 10-20-30, 스프라이트 그리기, 방향과 연관(편집편리용)
				gl.glPushMatrix();
				// Every 20 units of ppY scrolls a tile pair down by 2.0 and then steps the sprite
				// index by one. Example: ppY 57.25 gives offset -1.0 and indices 16 and 2, with 17
				// and 3 above. Just below 267.25 the index tops out at 26 and 12, so the pair
				// above is 27 and 13, the same pair the end scene draws.
				gl.glTranslatef(_main_r.ratio-1.0f, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 14+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 0+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 15+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 1+(int)((ppY-7.25f)/20.0f), blend);			
				gl.glPopMatrix();
			}
		} else if(ppX>=40.0f-_main_r.ppXminmax){	// 짧은 거리
			if(ppY<=7.25f){		
				// 첫 시작 움직임, 2 스프라이트 그리기
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();				
			} else if(ppY>=267.25f){
				// 마지막 장면 그려주기
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 27, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 13, blend);
				gl.glPopMatrix();
			} else if(ppY<=27.25f){
				// -10, 스프라이트 그리기
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 15, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 1, blend);
				gl.glPopMatrix();
			} else {
				// 10-20-30, 스프라이트 그리기, 방향과 연관(편집편리용)
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 14+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 0+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 15+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 1+(int)((ppY-7.25f)/20.0f), blend);			
				gl.glPopMatrix();
			}
		} else {
			if(ppY<=7.25f){		
				// 첫 시작 움직임, 2 스프라이트 그리기
				gl.glPushMatrix();
				// The background moves 0.1 per unit of ppX past ppXminmax and matches the left
				// branch at ppX equal to ppXminmax; it meets the right branch only when ratio
				// equals ppXminmax*0.1.
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, 0.0f, 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, 0.0f, 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();				
			} else if(ppY>=267.25f){
				// 마지막 장면 그려주기
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, 0.0f, 0.0f);
				w_bg.draw(gl, 27, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, 0.0f, 0.0f);
				w_bg.draw(gl, 13, blend);
				gl.glPopMatrix();
			} else if(ppY<=27.25f){
				// -10, 스프라이트 그리기
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 15, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 1, blend);
				gl.glPopMatrix();
			} else {
				// 10-20-30, 스프라이트 그리기, 방향과 연관(편집편리용)
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 14+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 0+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 15+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 1+(int)((ppY-7.25f)/20.0f), blend);			
				gl.glPopMatrix();
			}
		}
	}
	
	/**
	 * Repeats tile 46 three times two apart when ppXminmax is over 20, otherwise twice one apart.
	 * Each call advances pause_count.
	 */
	private void DrawGamePauseBG(GL10 gl){
		// 2개 ~ 3개 /repeat 길이 가변
		if(_main_r.ppXminmax>20.0f){	// 3개
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		}
		else{	// 2개
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		}
		
		if(pause_count>=30 && pause_count<60){
			// 카운트 30~59 동안 중앙에 그려주기 (깜빡임)
			gl.glPushMatrix();
			gl.glScalef(0.25f, 0.25f, 0.0f);
			w_o.draw(gl, 47);
			gl.glPopMatrix();
		} else if(pause_count==60){
			// Set to -1 so the increment below makes it 0; one cycle is 61 calls, and sprite 47
			// shows on 30 of them.
			pause_count=-1;
		}
		
		pause_count++;
	}
	
	private void DrawGameOverBG(GL10 gl){
		// 2개 ~ 3개 /repeat 길이 가변
		if(_main_r.ppXminmax>20.0f){	// 3개
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		}
		else{	// 2개
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		}
		
		gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);
		// The translate comes after the scale, so a shift of 1.0 lands 0.25 from centre on screen;
		// swapping the two calls would move the sprites four times farther out.
		gl.glTranslatef(1.0f, 0.0f, 0.0f);
		w_o.draw(gl, 49);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);
		gl.glTranslatef(-1.0f, 0.0f, 0.0f);
		w_o.draw(gl, 50);
		gl.glPopMatrix();
		
		if(game_over_continue){
			gl.glPushMatrix();
			w_o.draw(gl, 51);
			gl.glPopMatrix();
		}
	}
	
	
	
	private void DrawA01(GL10 gl){
		if (cA01!=null){	
			// Counting down keeps the lower, unvisited indices valid if Anim01RemoveAt drops row i
			// from the array.
			for (int i=cA01.length-1;i>=0;i--){
				// 화면에 그려지는 부분만 가능하게
				if(Math.abs(ppX-cA01[i][0])< _main_r.ppXminmax*2.0f){
					gl.glPushMatrix();
					gl.glScalef(0.2f, 0.2f, 0.0f);
					if(ppX<=_main_r.ppXminmax){
						// Halving under a 0.2 scale maps world units at 0.1, the same as the 0.1
						// scale without halving in DrawA02. The camera x is held at ppXminmax and
						// at 280 - ppXminmax, so the view stops scrolling near both ends.
						gl.glTranslatef((_main_r.ppXminmax-cA01[i][0])/2.0f, (cA01[i][1]-10.0f)/2.0f, 0.0f);
					}else if(ppX>=280.0f-_main_r.ppXminmax){
						gl.glTranslatef((280.0f-cA01[i][0]-_main_r.ppXminmax)/2.0f, (cA01[i][1]-10.0f)/2.0f, 0.0f);
					}else{	
						gl.glTranslatef((ppX-cA01[i][0])/2.0f, (cA01[i][1]-10.0f)/2.0f, 0.0f);
					}
					o_a01.draw(gl, (int)cA01[i][3]);
					gl.glPopMatrix();
				}
			}	
			//오브젝트 애니메이션
			// 게임종료 또는 일시정지시 멈추기
			if(!ppDead && !ppLevelEnd && !controller.game_pause){
				// Skipped while dead, at level end or paused, so sprites freeze but are still
				// drawn.
				for (int i=cA01.length-1;i>=0;i--){
					cA01[i][4]+=1.0f;
					if(cA01[i][4]%2.0f==0.0f){	// 2프레임마다 다음 프레임
						cA01[i][3]+=1.0f;
						// The exact float compare works only because the frame starts whole and
						// grows by 1.0; 12 frames at 2 calls each make 24 calls per cycle.
						if(cA01[i][3]==12){	// 1개의 animation이 끝났을때
							if(cA01[i][2]==1){	// moving = 1 이면 repeat 애니메이션이다. 
								cA01[i][3]=0.0f;
								cA01[i][4]=0.0f;
							}
							else{	// 삭제 애니메이션일 경우 삭제
								w_u.Anim01RemoveAt(this, i);
							}
						}
					}		
				}
			}	
		}
	}
	private void DrawA02(GL10 gl){
		if (cA02!=null){	
			for (int i=cA02.length-1;i>=0;i--){
				// 화면에 그려지는 부분만 가능하게
				if(Math.abs(ppX-cA02[i][0])< _main_r.ppXminmax*2.0f){
					gl.glPushMatrix();
					gl.glScalef(0.1f, 0.1f, 0.0f);
					if(ppX<=_main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA02[i][0]), (cA02[i][1]-10.0f), 0.0f);
					}else if(ppX>=280.0f-_main_r.ppXminmax){
						gl.glTranslatef((280.0f-cA02[i][0]-_main_r.ppXminmax), (cA02[i][1]-10.0f), 0.0f);
					}else{	
						gl.glTranslatef((ppX-cA02[i][0]), (cA02[i][1]-10.0f), 0.0f);
					}
					o_a02.draw(gl, (int)cA02[i][3]);
					gl.glPopMatrix();
				}
			}	
			//오브젝트 애니메이션
			// 게임종료 또는 일시정지시 멈추기
			if(!ppDead && !ppLevelEnd && !controller.game_pause){
				for (int i=cA02.length-1;i>=0;i--){
					cA02[i][4]+=1.0f;
					if(cA02[i][4]%2.0f==0.0f){	// 2프레임마다 다음 프레임
						cA02[i][3]+=1.0f;
						// 7 frames at 2 calls each make 14 calls per cycle.
						if(cA02[i][3]==7){	// 1개의 animation이 끝났을때	
							if(cA02[i][2]==1){	// moving = 1 이면 repeat 애니메이션이다. 
								cA02[i][3]=0.0f;
								cA02[i][4]=0.0f;
							}
							else{	// 삭제 애니메이션일 경우 삭제
								w_u.Anim02RemoveAt(this,i);
							}
						}
					}		
				}
			}	
		}
	}
	private void DrawA03(GL10 gl){
		if (cA03!=null){	
			// Unlike the other lists, every row is drawn with no distance check.
			for (int i=cA03.length-1;i>=0;i--){
				gl.glPushMatrix();
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if(ppX<=_main_r.ppXminmax){
					gl.glTranslatef((_main_r.ppXminmax-cA03[i][0])/2.0f, (cA03[i][1]-10.0f)/2.0f, 0.0f);
				}else if(ppX>=280.0f-_main_r.ppXminmax){
					gl.glTranslatef((280.0f-cA03[i][0]-_main_r.ppXminmax)/2.0f, (cA03[i][1]-10.0f)/2.0f, 0.0f);
				}else{	
					gl.glTranslatef((ppX-cA03[i][0])/2.0f, (cA03[i][1]-10.0f)/2.0f, 0.0f);
				}
				o_a03.draw(gl, (int)cA03[i][3]);
				gl.glPopMatrix();
			}	
			//오브젝트 애니메이션
			// 게임종료 또는 일시정지시 멈추기
			if(!ppDead && !ppLevelEnd && !controller.game_pause){
				for (int i=cA03.length-1;i>=0;i--){
					cA03[i][4]+=1.0f;
					// Any whole-number counter mod 1 is zero, so this advances a frame on every
					// call and resets the counter each time; 11 frames last 11 calls.
					if(cA03[i][4]%1.0f==0.0f){	// 매 프레임 다음 프레임
						cA03[i][4]=0.0f;
						cA03[i][3]+=1.0f;
					}
					if(cA03[i][3]==11){	// 1개의 animation이 끝났을때	
						if(cA03[i][2]==1){	// moving = 1 이면 repeat 애니메이션이다. 
							cA03[i][3]=0.0f;
							cA03[i][4]=0.0f;
						}
						else{	// 삭제 애니메이션일 경우 삭제
							w_u.Anim03RemoveAt(this, i);
						}
					}	
				}
			}
		}
	}
}
