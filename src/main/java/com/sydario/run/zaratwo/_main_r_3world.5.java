package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws level objects relative to a camera that follows the player but is clamped at the level
 * edges. ltype 1 levels are 280 wide and ltype 2 levels are 40 wide.
 */
public class _main_r_3world {

	//LEVEL
	int ltype;
	
	ctrl controller;
	//
	world_u w_u;

	// Player
	float ppX;
	float ppY;
	boolean ppLevelEnd;
	boolean ppDead;
	
	o_a05 o_a05;
	float[][] cDownGhost;

	o_a06 o_a06;
	float[][] cA06;
	
	o_a04 o_a04;
	float[][] cDownMovHV;
	
	
	/**
	 * Camera x is ppX clamped to [ppXminmax, width - ppXminmax]. Camera y is ppY + 2.75 clamped to
	 * [10, 30] for ltype 1 and to [10, 270] for ltype 2. The thresholds 7.25, 27.25 and 267.25 are
	 * those bounds minus 2.75, so the view does not jump at a boundary. Any other ltype draws
	 * nothing.
	 */
	private void DrawA04(GL10 gl){
		if(cDownMovHV==null)return;
		for(int i=0;i<cDownMovHV.length;i++){ 		
			if(ltype==1){ //Horizontal
				// Only objects whose midpoint of [0] and [2] lies within twice ppXminmax of the
				// player are drawn. For example, [0]=10 and [2]=14 give a midpoint of 12.
				if (Math.abs(ppX - ((cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2)))<_main_r.ppXminmax*2){
					gl.glPushMatrix();		
					// A translation after this scale is halved, so dividing by 5 gives 0.1 per
					// world unit. DrawA06 gets the same factor from 0.05 and *2.
					gl.glScalef(0.5f, 0.5f, 0);

					if(ppX <= _main_r.ppXminmax){
						// ปัดไปทางซ้าย
				 		if(ppY <= 7.25f){
				 			gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-10)/5.0f,0);
				 		}
				 		else if(ppY >= 27.25f){
				 			gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-30)/5.0f,0);
				 		}
				 		else{
				 			gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
				 		}
					}
					else if(ppX >= (280-_main_r.ppXminmax)){
						//	ปัดไปทางขวา
						if(ppY <= 7.25f){
				 			gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-10)/5.0f,0);	
				 		}
				 		else if(ppY >= 27.25f){
				 			gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-30)/5.0f,0);		
				 		}
				 		else{
				 			gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
				 		}
					}
					else{
						if(ppY <= 7.25f){
				 			gl.glTranslatef(
									((ppX) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-10)/5.0f,0);
				 		}
				 		else if(ppY >= 27.25f){
				 			gl.glTranslatef(
									(ppX - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-30)/5.0f,0);
				 		}
				 		else{
				 			gl.glTranslatef(
									(ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
				 		}
					}
					
					// Column 9, truncated to int, is the draw index.
					o_a04.draw(gl,(int)cDownMovHV[i][9]);
					gl.glPopMatrix();
				}
			}
			else if(ltype==2){ //Vertical
				// Vertical levels cull on distance in y instead of x.
				if (Math.abs(ppY - cDownMovHV[i][1])<22.75f){
					gl.glPushMatrix();		
					gl.glScalef(0.5f, 0.5f, 0);

					if(ppX <= _main_r.ppXminmax){
						// ปัดไปทางซ้าย
						if(ppY <= 7.25f){						
							gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(10))/5.0f,0);
						}
						else if(ppY >= 267.25f){
							gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(270))/5.0f,0);
						}
						else{
							gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
						}
					}
					else if(ppX >= (40-_main_r.ppXminmax)){
						//	ปัดไปทางขวา
						if(ppY <= 7.25f){
							gl.glTranslatef(
									((40-_main_r.ppXminmax) - ((cDownMovHV[i][0] +(cDownMovHV[i][2] - cDownMovHV[i][0])/2)))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(10))/5.0f,0);
						}
						else if(ppY >= 267.25f){
							gl.glTranslatef(
									((40-_main_r.ppXminmax) - ((cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2)))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(270))/5.0f,0);
						}
						else{
							gl.glTranslatef(
									((40-_main_r.ppXminmax) - ((cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2)))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
						}
					}
					else{
						if(ppY <= 7.25f){
							gl.glTranslatef(
									(ppX - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(10))/5.0f,0);
						}
						else if(ppY >= 267.25f){
							gl.glTranslatef(
									(ppX - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(270))/5.0f,0);
						}
						else{
							gl.glTranslatef(
									(ppX - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
						}
					}
					
					o_a04.draw(gl,(int)cDownMovHV[i][9]);
					gl.glPopMatrix();
				}
			}
				
		}
	}
	
	/**
	 * Draws the cDownGhost objects, then advances the state held in column 7 using the tick
	 * counter in [6]. Objects in state 2 are skipped when drawing, so they stay hidden.
	 */
	private void DrawA05(GL10 gl){
		if(cDownGhost==null)return;
		for(int i=0;i<cDownGhost.length;i++){ 
			if(cDownGhost[i][7] == 2){
			}
			else if (Math.abs(ppX - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))<_main_r.ppXminmax*2){
				gl.glPushMatrix();			
				gl.glScalef(0.5f, 0.5f, 0);
				if(ltype==1){
					if(ppX <= _main_r.ppXminmax){
						if(ppY <= 7.25f){
							gl.glTranslatef(((_main_r.ppXminmax) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-10)/5.0f,0);
						}
						else if(ppY >= 27.25f){
							gl.glTranslatef(((_main_r.ppXminmax) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-30)/5.0f,0);
						}
						else{
							gl.glTranslatef(((_main_r.ppXminmax) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-ppY-2.75f)/5.0f,0);					
						}
					}
					else if(ppX >= (280-_main_r.ppXminmax)){
						if(ppY <= 7.25f){
							gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-10)/5.0f,0);
						}
						else if(ppY >= 27.25f){
							gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-30)/5.0f,0);
						}
						else{
							gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-ppY-2.75f)/5.0f,0);
						}
					}
					else{
						if(ppY <= 7.25f){
							gl.glTranslatef(
									((ppX) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-10)/5.0f,0);	
						}
						else if(ppY >= 27.25f){
							gl.glTranslatef(
									((ppX) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-30)/5.0f,0);	
						}
						else{
							gl.glTranslatef(
									(ppX - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									(cDownGhost[i][2] - 6*0.05f - ppY-2.75f)/5.0f,0);	
						}
					}
				}
				
				o_a05.draw(gl,(int)cDownGhost[i][4]);
				gl.glPopMatrix();
			}
			
		}
		// Drawing still runs while the player is dead, the level has ended or the game is paused;
		// only the animation freezes.
		if(ppDead == false && ppLevelEnd == false && controller.game_pause==false){
			
			for(int i=0;i<cDownGhost.length;i++){ 
				if (cDownGhost[i][7] == 0){
					// State 0 plays frames forward, one step each time [6] exceeds [5], which is
					// every [5]+1 ticks.
					cDownGhost[i][6]++;
					if(cDownGhost[i][6] > cDownGhost[i][5]){
						cDownGhost[i][6] = 0f;
						cDownGhost[i][4]++;
						// Frames 6, 12 and 18 are never kept. Stepping back leaves the object
						// resting on frame 5, 11 or 17 in state 3.
						if(cDownGhost[i][4] == 6.0f || cDownGhost[i][4] == 12.0f || cDownGhost[i][4] == 18.0f){
							cDownGhost[i][7]=3.0f;	
							cDownGhost[i][4]--;
						}
					}
				}
				else if(cDownGhost[i][7] == 1){
					cDownGhost[i][6]++;
					if(cDownGhost[i][6] > cDownGhost[i][5]){
						cDownGhost[i][6] = 0f;
						cDownGhost[i][4]--;
						// State 1 plays backward. Reaching frame -1, 5 or 11 hides the object in
						// state 2.
						if(cDownGhost[i][4] == -1 || cDownGhost[i][4] == 5.0f || cDownGhost[i][4] == 11.0f){

							cDownGhost[i][7]=2.0f;
						}
					}
				}
				else if(cDownGhost[i][7] == 2){
					cDownGhost[i][6]++;
					// After [8]+1 hidden ticks the object restarts forward from the next frame, so
					// frame -1 becomes 0.
					if(cDownGhost[i][6] > cDownGhost[i][8]){
						cDownGhost[i][6] = 0f;
						cDownGhost[i][7] = 0f;
						cDownGhost[i][4]++;
					}
				}
				else if(cDownGhost[i][7] == 3){
					
					// When [9] is 0 the object rests for [8]+1 ticks on its own. Otherwise it
					// waits for the player.
					if(cDownGhost[i][9] == 0){
						cDownGhost[i][6]++;
						if(cDownGhost[i][6] > cDownGhost[i][8]){
							cDownGhost[i][6] = 0f;
							cDownGhost[i][7]=1.0f;
							cDownGhost[i][4]--;	
							
						}
					}
					else{
						// Fires only when ppY - 1.75 equals [2] exactly and ppX lies between [0]
						// and [1] inclusive.
						if(ppY-1.75f == cDownGhost[i][2] && ppX >= cDownGhost[i][0] && ppX <= cDownGhost[i][1]){
							cDownGhost[i][7]=1.0f;
							cDownGhost[i][4]--;
						}
							
					}
					
				}		
			}
		}
	}
	
	private void DrawA06(GL10 gl){
		if(cA06 != null){
			// Walks from last to first, so if Anim06RemoveAt drops entry i and shifts later ones
			// down, the indices still to visit are unaffected.
			for(int i=cA06.length-1;i>=0;i--){ 	
				if (Math.abs(ppX - cA06[i][0])<_main_r.ppXminmax*2){
					gl.glPushMatrix();			
					gl.glScalef(0.05f, 0.05f, 0);
					if(ppX <= _main_r.ppXminmax){
						if(ppY <= 7.25f){
							gl.glTranslatef((_main_r.ppXminmax - cA06[i][0]) *2.0f,
									(cA06[i][1] - 10)*2.0f,0);
						}	
						else if(ppY >= 267.25f){
							gl.glTranslatef((_main_r.ppXminmax - cA06[i][0]) *2.0f,
									(cA06[i][1] - 270)*2.0f,0);
						}
						else{
							gl.glTranslatef((_main_r.ppXminmax - cA06[i][0]) *2.0f,
									(cA06[i][1] - ppY - 2.75f)*2.0f,0);
						}
					}
					else if(ppX >= (40-_main_r.ppXminmax)){
						if(ppY <= 7.25f){
							gl.glTranslatef((40 - cA06[i][0] - _main_r.ppXminmax) *2.0f,
									(cA06[i][1] - 10)*2.0f,0);
						}
						else if(ppY >= 267.25f){
							gl.glTranslatef((40 - cA06[i][0] - _main_r.ppXminmax) *2.0f,
									(cA06[i][1] - 270)*2.0f,0);
						}
						else{
							gl.glTranslatef((40 - cA06[i][0] - _main_r.ppXminmax) *2.0f,
									(cA06[i][1] - ppY - 2.75f)*2.0f,0);
						}
					}
					else{
						if(ppY <= 7.25f){
							gl.glTranslatef((ppX - cA06[i][0])*2.0f,
									(cA06[i][1] - 10)*2.0f,0);
						}	
						else if(ppY >= 267.25f){
							gl.glTranslatef((ppX - cA06[i][0])*2.0f,
									(cA06[i][1] - 270)*2.0f,0);
						}
						else{
							gl.glTranslatef((ppX - cA06[i][0])*2.0f,
									(cA06[i][1] - ppY - 2.75f)*2.0f,0);					
						}
					}
					
					o_a06.draw(gl,(int)cA06[i][3],(int)cA06[i][2]);	
					gl.glPopMatrix();
				}
				
			}
			// Animation 06 (sprite)
			if(ppDead == false && ppLevelEnd == false && controller.game_pause==false){
				for(int i=cA06.length-1;i>=0;i--){ 
					cA06[i][4]++;
					// [4] counts 1, 2, 3 and resets at 3, so frame [3] advances every 3 ticks.
					// Starting from 0, it reaches 3 after 9 ticks.
					if(cA06[i][4] % 3 == 0){
						cA06[i][4] = 0f;
						cA06[i][3]++;
					}
					// The entry is handed to Anim06RemoveAt in the same call that reaches frame 3.
					// Drawing runs first, so only frames 0 to 2 are ever drawn.
					if(cA06[i][3] == 3){
						w_u.Anim06RemoveAt(this,i);
					}
				}
			}
		}
	}
	
}
