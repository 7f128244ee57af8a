package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world {
	
	o_a07 o_a07;
	o_a08 o_a08;
	o_a09 o_a09;
	o_a10 o_a10;
	o_a11 o_a11; 	
	world_o w_o;	
	int fSoleLuna;	
	float last_soleluna_x;
	///////// matrici per inserire vari oggetti nello scenario
	float[][] cA07;
	float[][] cA08;	
	float[][] cA09;	
	float[][] cA10;	
	float[][] cGoDown;	
	
	float ppX;	
	float ppY;
	int ltype;	
	boolean ppDead;
	boolean ppLevelEnd;
	int frames;
	int gtime;
	int gtime_max;
	ctrl controller;	
	world_u w_u;	
	
	/**
	 * Each row holds x, y, a value passed to draw, the frame and a tick counter. A negative
	 * counter hides the object, and only objects within twice ppXminmax of ppX are drawn.
	 */
	private void DrawA07(GL10 gl){
		if(cA07 != null){		
			for(int i = 0; i < cA07.length; i++){
				if(cA07[i][4]>=0 && Math.abs(ppX - cA07[i][0]) < (_main_r.ppXminmax*2)){					
					gl.glPushMatrix();	
					gl.glScalef(0.05f, 0.05f, 0f);		
					// The camera x is clamped to the range ppXminmax to 280 minus ppXminmax. The
					// scale of 0.05 times the offset factor of 2 gives a net 0.1 per world unit,
					// the same as every other draw here.
					if(ppX <= _main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA07[i][0])*2f,(cA07[i][1]-10)*2f,0);	
					}else					
					if(ppX >= 280 - _main_r.ppXminmax){	
						gl.glTranslatef((280-cA07[i][0]-_main_r.ppXminmax)*2f,(cA07[i][1]-10)*2f,0);	
					}else{	
						gl.glTranslatef((ppX-cA07[i][0])*2f,(cA07[i][1]-10)*2f,0);	
					}
					o_a07.draw(gl,(int)cA07[i][3],(int)cA07[i][2]);
					gl.glPopMatrix();
				}
			}
			// avanza l'animazione ogni due tick; a fine ciclo attende 5 tick
			if(ppDead == false && ppLevelEnd == false){
				if(!controller.game_pause) for(int i = 0; i < cA07.length; i++){
					cA07[i][4]++;
						if((cA07[i][4] % 2 == 0) && (cA07[i][4] >0)){
							cA07[i][3]++;
							if(cA07[i][3] == 9){
								cA07[i][3] = 0;
								// From -5 the counter climbs to 0 and the object shows again. The
								// next frame step comes at 2.
								cA07[i][4] = -5;
							}
						}
				}
								
			}
		}	
	}
	
	private void DrawA08(GL10 gl){
		if(cA08 != null){		
			// Both loops count down so that removing entry i, even if it shifts later entries,
			// leaves the unvisited lower indices in place.
			for(int i = cA08.length-1; i >=0 ; i--){				
				if(Math.abs(ppX - cA08[i][0]) < (_main_r.ppXminmax*2)){					
					gl.glPushMatrix();	
					gl.glScalef(0.2f, 0.2f, 0f);		
					if(ppX <= _main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA08[i][0])/2f,(cA08[i][1]-10)/2f,0);	
					}else					
					if(ppX >= 280 - _main_r.ppXminmax){	
						gl.glTranslatef((280-cA08[i][0]-_main_r.ppXminmax)/2f,(cA08[i][1]-10)/2f,0);	
					}else{	
						gl.glTranslatef((ppX-cA08[i][0])/2f,(cA08[i][1]-10)/2f,0);	
					}
					o_a08.draw(gl,(int)cA08[i][3]);
					gl.glPopMatrix();
				}
			}
			// a fine animazione: ripete se [2]==1, altrimenti rimuove l'oggetto
			if(ppDead == false && ppLevelEnd == false){
				if(!controller.game_pause) for(int i = cA08.length-1; i >= 0; i--){
					cA08[i][4]++;
					if((cA08[i][4] % 2 == 0 )){
						cA08[i][3]++;						
						// Frame 12 ends the animation. A value of 1 in [2] makes it loop.
						if(cA08[i][3] == 12){	
							if(cA08[i][2]==1){
								cA08[i][3] = 0;
								cA08[i][4] = 0;
							}else {w_u.Anim08RemoveAt(this, i);}
						}						
					}
				}
								
			}
		}	
	}
	
	private void DrawA09(GL10 gl){
		if(cA09 != null){		
			for(int i = cA09.length-1; i >=0 ; i--){				
				if(Math.abs(ppX - cA09[i][0]) < (_main_r.ppXminmax*2)){					
					gl.glPushMatrix();	
					gl.glScalef(0.1f, 0.1f, 0f);		
					if(ppX <= _main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA09[i][0]),(cA09[i][1]-10),0);	
					}else					
					if(ppX >= 280 - _main_r.ppXminmax){	
						gl.glTranslatef((280-cA09[i][0]-_main_r.ppXminmax),(cA09[i][1]-10),0);	
					}else{	
						gl.glTranslatef((ppX-cA09[i][0]),(cA09[i][1]-10),0);	
					}
					o_a09.draw(gl,(int)cA09[i][3]);
					gl.glPopMatrix();
				}
			}
			if(ppDead == false && ppLevelEnd == false){
				if(!controller.game_pause) for(int i = cA09.length-1; i >= 0; i--){
					cA09[i][4]++;
					if((cA09[i][4] % 2 == 0)){
						cA09[i][3]++;
						// Frame 7 ends this animation.
						if(cA09[i][3] == 7){
							if(cA09[i][2]==1){
								cA09[i][3] = 0;
								cA09[i][4] = 0;
							}else {w_u.Anim09RemoveAt(this, i);}
						}
					}
				}	
								
			}
		}	
	}
	
	private void DrawA10(GL10 gl){
		if(cA10 != null){		
			for(int i = 0; i < cA10.length; i++){
				if(cA10[i][3]>=0 && Math.abs(ppX - cA10[i][0]) < (_main_r.ppXminmax*2)){
					gl.glPushMatrix();	
					gl.glScalef(0.5f, 0.5f, 0f);		
					if(ppX <= _main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA10[i][0])/5f,(cA10[i][1]-10)/5f,0);	
					}else					
					if(ppX >= 280 - _main_r.ppXminmax){	
						gl.glTranslatef((280-cA10[i][0]-_main_r.ppXminmax)/5f,(cA10[i][1]-10)/5f,0);	
					}else{	
						gl.glTranslatef((ppX-cA10[i][0])/5f,(cA10[i][1]-10)/5f,0);	
					}
					o_a10.draw(gl,(int)cA10[i][2]);
					gl.glPopMatrix();
				}
			}
			// a fine ciclo resta nascosto per 150 tick
			if(ppDead == false && ppLevelEnd == false){
				if(!controller.game_pause) for(int i = 0; i < cA10.length; i++){
					cA10[i][3]++;
						// Frames step every 3 ticks, so the 8 frames take 24 ticks before the
						// hidden pause.
						if((cA10[i][3] % 3 == 0) && (cA10[i][3] >0)){
							cA10[i][2]++;
							if(cA10[i][2] == 8){
								cA10[i][2] = 0;
								cA10[i][3] = -150;
							}
						}
				}
								
			}
		}	
	}
	
	private void DrawA11(GL10 gl){
		if( cGoDown != null){						
			for(int i = 0; i < cGoDown.length; i++){
				// The x position is the midpoint of [0] and [1]. An ltype other than 0 or 1 draws
				// nothing.
				if(ltype==0){
					if(Math.abs(ppX - (cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)) ) < (_main_r.ppXminmax*2)){		
						gl.glPushMatrix();	
						gl.glScalef(0.25f, 0.25f, 0f);					
						if(ppX <= _main_r.ppXminmax){
							gl.glTranslatef((_main_r.ppXminmax-(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-10)/2.5f,0);	
						}else					
						if(ppX >= 280 - _main_r.ppXminmax){	
							gl.glTranslatef(((280-_main_r.ppXminmax) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-10)/2.5f,0);	
						}else{	
							gl.glTranslatef(((ppX) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-10)/2.5f,0);	
						}
						o_a11.draw(gl, (int)cGoDown[i][5]);	
						gl.glPopMatrix();	
					}
				}else if(ltype==1){
					if(Math.abs(ppX - (cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)) ) < (_main_r.ppXminmax*2)){		
						gl.glPushMatrix();
						gl.glScalef(0.25f, 0.25f, 0f);	
						if(ppX <= _main_r.ppXminmax){
							// ppY is clamped to the range 7.25 to 27.25. ppY plus 2.75 then runs
							// from 10 to 30, so the fixed 10 and 30 used at the edges join up
							// smoothly.
							if(ppY <= 7.25f){
								gl.glTranslatef((_main_r.ppXminmax-(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-10)/2.5f,0);
							}else if(ppY >= 27.25f){
								gl.glTranslatef((_main_r.ppXminmax-(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-30)/2.5f,0);								
							}else{								
								gl.glTranslatef((_main_r.ppXminmax-(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f,0);
							}								
						}else					
						if(ppX >= 280 - _main_r.ppXminmax){	
							if(ppY <= 7.25f){
								gl.glTranslatef(((280-_main_r.ppXminmax) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-10)/2.5f,0);
							}else if(ppY >= 27.25f){
								gl.glTranslatef(((280-_main_r.ppXminmax) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-30)/2.5f,0);
							}else{
								gl.glTranslatef(((280-_main_r.ppXminmax) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f,0);
							}
						}else{	
							if(ppY <= 7.25f){
								gl.glTranslatef(((ppX) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-10)/2.5f,0);	
							}else if(ppY >= 27.25f){
								gl.glTranslatef(((ppX) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-30)/2.5f,0);
							}else{
								gl.glTranslatef(((ppX) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f,0);
							}
						}
						o_a11.draw(gl, (int)cGoDown[i][5]);
						gl.glPopMatrix();	
					}					
				}
			}				
		}
	}
	
	private void DrawSoleLuna(GL10 gl){
		// Only values 0 and 1 of fSoleLuna are drawn.
		if(fSoleLuna >= 2) return;
		// la posizione x segue il tempo di gioco trascorso
		if (ppDead == false && ppLevelEnd == false) {
			if (!controller.game_pause)
				last_soleluna_x = (_main_r.ppXminmax
						- 2.0f
						- (_main_r.ppXminmax * 2.0f - 4.0f)
						* (gtime * 30 + (30 - frames))
						/ (gtime_max * 30)) / 1.25f;
		}
		gl.glPushMatrix();
		// The scale of 0.125 after dividing by 1.25 gives the same net 0.1.
		gl.glScalef(0.125f, 0.125f, 0f);
		gl.glTranslatef(last_soleluna_x, 5.6f, 0);
		w_o.draw(gl, fSoleLuna);
		gl.glPopMatrix();
	}

}
