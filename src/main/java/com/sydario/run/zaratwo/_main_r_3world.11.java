package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world {
	
	_main activity;
	world_u w_u;

	float ppX;
	float ppY;
	boolean ppLevelEnd;
	boolean ppDead;
	boolean ppDeadForEggs;
	
	boolean ishardgame;
	
	int ltype;
	float Ftemp0;
	
	/* Input */
	ctrl controller;
	
	/* World */
	float[][] cE05;   // egg: 0 x, 1 y, 2 delay, 3 frame tick, 4 frame, 5 start y, 6 active
	float[][] cE06;   // bomb: 0 x, 1 y, 2 state, 3 frame, 4 countdown tick, 5 countdown step
	
	/* Animations */
	o_e05 o_e05;
	o_e06 o_e06;
	
	/* Specific */
	private void DrawE05(GL10 gl,boolean reflected)
	{
		if(cE05 == null) return;
			
		for(int i=0;i<cE05.length;i++){
			if((ltype<2 && Math.abs(ppX - cE05[i][0]) < 2*_main_r.ppXminmax)||
			   (ltype==2 && Math.abs(ppY - cE05[i][1]) < 40)){
				// When cE05[i][6] is 1 the two conditions are complements, so each active egg is
				// drawn in exactly one pass: landed eggs (frame 7) above ppY-1.65 go in the
				// reflected pass, and everything else goes in the other pass, as do all eggs once
				// ppDeadForEggs is set.
				if(reflected && cE05[i][6] == 1 && cE05[i][4] == 7 && !ppDeadForEggs && cE05[i][1]-0.5f>ppY-1.65f ||
				   !reflected && cE05[i][6] == 1 && (ppDeadForEggs || (cE05[i][4] != 7 || cE05[i][1]-0.5f<=ppY-1.65f))){
					gl.glPushMatrix();
					// Scaling by 0.15 with offsets divided by 1.5 gives 0.1 GL units per world
					// unit, the same as the bombs' 0.4 and /4.
					gl.glScalef(0.15f, 0.15f,0);
				
					if(ltype == 0){
		            	// The offset stops following ppX within ppXminmax of either end of the
		            	// 280-wide range.
		            	if(ppX<=_main_r.ppXminmax)                	 		
	                    	gl.glTranslatef((_main_r.ppXminmax-cE05[i][0])/1.5f, (cE05[i][1]-10)/1.5f,0f);
	                    else if(ppX>=280-_main_r.ppXminmax)                	 			
	                    	gl.glTranslatef((280-cE05[i][0]-_main_r.ppXminmax)/1.5f, (cE05[i][1]-10)/1.5f,0f);
	                    else                	
	                    	gl.glTranslatef((ppX-cE05[i][0])/1.5f, (cE05[i][1]-10)/1.5f,0f);
		            }else if(ltype == 1){
		            	if(ppX<=_main_r.ppXminmax){
		            		// The vertical reference is ppY+2.75 clamped to 10..30, so ppY 7.25
		            		// gives 10 and ppY 27.25 gives 30.
		            		if(ppY<=7.25f)
		                    	gl.glTranslatef((_main_r.ppXminmax-cE05[i][0])/1.5f, (cE05[i][1]-10)/1.5f,0f);
		            		else if(ppY>=27.25f)
		                    	gl.glTranslatef((_main_r.ppXminmax-cE05[i][0])/1.5f, (cE05[i][1]-30)/1.5f,0f);
		            		else
		            			gl.glTranslatef((_main_r.ppXminmax-cE05[i][0])/1.5f, (cE05[i][1]-ppY-2.75f)/1.5f,0f);
		            	}
		            	else if(ppX>=280-_main_r.ppXminmax)           {
		            		if(ppY<=7.25f)
		                    	gl.glTranslatef((280-cE05[i][0]-_main_r.ppXminmax)/1.5f, (cE05[i][1]-10)/1.5f,0f);
		            		else if(ppY>=27.25f)
		                    	gl.glTranslatef((280-cE05[i][0]-_main_r.ppXminmax)/1.5f, (cE05[i][1]-30)/1.5f,0f);
		            		else
		            			gl.glTranslatef((280-cE05[i][0]-_main_r.ppXminmax)/1.5f, (cE05[i][1]-ppY-2.75f)/1.5f,0f);
		            	}else                
		            	{
		            		if(ppY<=7.25f)
		                    	gl.glTranslatef((ppX-cE05[i][0])/1.5f, (cE05[i][1]-10)/1.5f,0f);
		            		else if(ppY>=27.25f)
		                    	gl.glTranslatef((ppX-cE05[i][0])/1.5f, (cE05[i][1]-30)/1.5f,0f);
		            		else
		            			gl.glTranslatef((ppX-cE05[i][0])/1.5f, (cE05[i][1]-ppY-2.75f)/1.5f,0f);
		            	}
		            }else if(ltype == 2){
		            	if(ppX<=_main_r.ppXminmax){
		            		// This is the same clamp for ltype 2, over a 40-wide, 270-high range.
		            		if(ppY<=7.25f)
		                    	gl.glTranslatef((_main_r.ppXminmax-cE05[i][0])/1.5f, (cE05[i][1]-10)/1.5f,0f);
		            		else if(ppY>=267.25f)
		                    	gl.glTranslatef((_main_r.ppXminmax-cE05[i][0])/1.5f, (cE05[i][1]-270)/1.5f,0f);
		            		else
		            			gl.glTranslatef((_main_r.ppXminmax-cE05[i][0])/1.5f, (cE05[i][1]-ppY-2.75f)/1.5f,0f);
		            	}
		            	else if(ppX>=40-_main_r.ppXminmax)           {
		            		if(ppY<=7.25f)
		                    	gl.glTranslatef((40-cE05[i][0]-_main_r.ppXminmax)/1.5f, (cE05[i][1]-10)/1.5f,0f);
		            		else if(ppY>=267.25f)
		                    	gl.glTranslatef((40-cE05[i][0]-_main_r.ppXminmax)/1.5f, (cE05[i][1]-270)/1.5f,0f);
		            		else
		            			gl.glTranslatef((40-cE05[i][0]-_main_r.ppXminmax)/1.5f, (cE05[i][1]-ppY-2.75f)/1.5f,0f);
		            	}else                
		            	{
		            		if(ppY<=7.25f)
		                    	gl.glTranslatef((ppX-cE05[i][0])/1.5f, (cE05[i][1]-10)/1.5f,0f);
		            		else if(ppY>=267.25f)
		                    	gl.glTranslatef((ppX-cE05[i][0])/1.5f, (cE05[i][1]-270)/1.5f,0f);
		            		else
		            			gl.glTranslatef((ppX-cE05[i][0])/1.5f, (cE05[i][1]-ppY-2.75f)/1.5f,0f);
		            	}
		            }				
					
					o_e05.draw(gl,(int)cE05[i][4]);				
					gl.glPopMatrix();
				}
			}else
			if(ishardgame && (cE05[i][6] == 0 || cE05[i][4] == 7)){
				cE05[i][4] = 0;
				cE05[i][6] = 1;
				cE05[i][1] = cE05[i][5];			
			}
		}
		
		// State advances only in the non-reflected pass, so it moves once per frame, and it
		// freezes while dead, paused or at level end.
		if(!ppDead && !ppLevelEnd && !controller.game_pause && !reflected)
			for(int i=0;i<cE05.length;i++){
				if(cE05[i][2]!=0)
				   cE05[i][2]--;
				else {					
					if(cE05[i][6] == 1){
						if(cE05[i][4] == 6){
						   // A falling egg moves 0.5 per update; if GetYcDown gives a different
						   // result after the step, the egg snaps back to the earlier result and
						   // lands (frame 7).
						   Ftemp0 = GetYcDown(cE05[i][0],cE05[i][1],true,true,false,false,false);
						   cE05[i][1]-=0.5f;
						   if(Ftemp0 != GetYcDown(cE05[i][0],cE05[i][1],true,true,false,false,false)){
							   cE05[i][1] = Ftemp0;
							   cE05[i][4] = 7;
							   // stop the falling sound once no other egg is falling
							   for(int j=0;j<cE05.length;j++)
								   if(cE05[j][4] != 6 || j==i){
									   // This is reached only if no other egg is in frame 6; any
									   // other falling egg breaks out of the loop first.
									   if(j==cE05.length-1) activity.gamesound.StopEfalling();
									   continue;
								   }else break;
							   
							   activity.gamesound.PlayE05splash();
						   }
						}
						cE05[i][3]++;
						// Resetting the counter on even values advances the frame every second
						// update.
						if(cE05[i][3]%2 == 0){
						  cE05[i][3] = 0;
						  if(cE05[i][4] != 7){
					         // A fall starts when ppX is within 3 of the egg and ppY lies between
					         // the egg and GetYcDown below it.
					         if(Math.abs(ppX - cE05[i][0]) < 3 && cE05[i][4] != 6 && 
							    ppY<cE05[i][1] && ppY > GetYcDown(cE05[i][0],cE05[i][1],true,true,false,false,false)){
								 cE05[i][4] = 6;
								 activity.gamesound.PlayEfalling();
							 }
							 // Frames 0-5 loop; frame 6 is falling and frame 7 stops animation.
							 if(cE05[i][4] != 6){
							    cE05[i][4]++;
							    if(cE05[i][4] > 5) cE05[i][4] = 0;
							 }
						  }
						}
					}
				}
			}
	}	
	private void DrawE06(GL10 gl,boolean reflected)
	{
		if(cE06 == null) return;
			
		for(int i=0;i<cE06.length;i++){
			if((ltype<2 && Math.abs(ppX - cE06[i][0]) < 2*_main_r.ppXminmax)||
			   (ltype==2 && Math.abs(ppY - cE06[i][1]) < 40)){
				// As with eggs, each bomb is drawn in exactly one of the two passes, split by
				// cE06[i][1]-4 against ppY-1.65.
				if(reflected && cE06[i][1]-4>ppY-1.65f ||
				   !reflected && cE06[i][1]-4<=ppY-1.65f){
					gl.glPushMatrix();
					gl.glScalef(0.4f, 0.4f,0);
				
					if(ltype == 0){
		            	if(ppX<=_main_r.ppXminmax)                	 		
	                    	gl.glTranslatef((_main_r.ppXminmax-cE06[i][0])/4f, (cE06[i][1]-10)/4f,0f);
	                    else if(ppX>=280-_main_r.ppXminmax)                	 			
	                    	gl.glTranslatef((280-cE06[i][0]-_main_r.ppXminmax)/4f, (cE06[i][1]-10)/4f,0f);
	                    else                	
	                    	gl.glTranslatef((ppX-cE06[i][0])/4f, (cE06[i][1]-10)/4f,0f);
		            }else if(ltype == 2){
		            	if(ppX<=_main_r.ppXminmax){
		            		if(ppY<=7.25f)
		                    	gl.glTranslatef((_main_r.ppXminmax-cE06[i][0])/4f, (cE06[i][1]-10)/4f,0f);
		            		else if(ppY>=267.25f)
		                    	gl.glTranslatef((_main_r.ppXminmax-cE06[i][0])/4f, (cE06[i][1]-270)/4f,0f);
		            		else
		            			gl.glTranslatef((_main_r.ppXminmax-cE06[i][0])/4f, (cE06[i][1]-ppY-2.75f)/4f,0f);
		            	}
		            	else if(ppX>=40-_main_r.ppXminmax)           {
		            		if(ppY<=7.25f)
		                    	gl.glTranslatef((40-cE06[i][0]-_main_r.ppXminmax)/4f, (cE06[i][1]-10)/4f,0f);
		            		else if(ppY>=267.25f)
		                    	gl.glTranslatef((40-cE06[i][0]-_main_r.ppXminmax)/4f, (cE06[i][1]-270)/4f,0f);
		            		else
		            			gl.glTranslatef((40-cE06[i][0]-_main_r.ppXminmax)/4f, (cE06[i][1]-ppY-2.75f)/4f,0f);
		            	}else                
		            	{
		            		if(ppY<=7.25f)
		                    	gl.glTranslatef((ppX-cE06[i][0])/4f, (cE06[i][1]-10)/4f,0f);
		            		else if(ppY>=267.25f)
		                    	gl.glTranslatef((ppX-cE06[i][0])/4f, (cE06[i][1]-270)/4f,0f);
		            		else
		            			gl.glTranslatef((ppX-cE06[i][0])/4f, (cE06[i][1]-ppY-2.75f)/4f,0f);
		            	}
		            }
					
					o_e06.draw(gl,(int)cE06[i][3]);				
					gl.glPopMatrix();
				}
			}else
			if(ishardgame && cE06[i][2]==3){
				cE06[i][2] = 0;
				cE06[i][3] = 0;
				cE06[i][4] = 0;				
			}
		}
		
		if(!ppDead && !ppLevelEnd && !controller.game_pause && !reflected)
			for(int i=0;i<cE06.length;i++)
			   	if(cE06[i][2]==0){
			   		// A bomb arms when ppX is within 5 of it and ppY is within 1 of its y minus
			   		// 2.5.
			   		if(Math.abs(ppX - cE06[i][0]) < 5 && Math.abs(ppY - cE06[i][1]+2.5f)<1){
			   			cE06[i][2]=1;
			   			// The tick limit starts at 10 and drops by one per step, so steps last 10,
			   			// 9, ..., 1 updates: 55 updates to the explosion, blinking faster each
			   			// step.
			   			cE06[i][5]=10;	    				
			   			activity.gamesound.PlayE06countdown();
			   		}	    			
			    }else if(cE06[i][2]==1){
					cE06[i][4]++;
					if(cE06[i][4]==cE06[i][5]){
						cE06[i][4]=0;
						cE06[i][5]--;
						if(cE06[i][5]==0){
							cE06[i][2]=2;
							activity.gamesound.PlayEexplosion();
						}
						cE06[i][3]=Math.abs(cE06[i][3]-1);
					}		    			
			    }else if(cE06[i][2]==2){		    			
			    	// The explosion runs to frame 17, then the bomb is spent and a fruit is added
			    	// 3 below it.
			    	if(cE06[i][3]==17){ 
			    		cE06[i][2]=3; 
			    		w_u.FruitAdd(this,cE06[i][0],cE06[i][1]-3);
			    		activity.gamesound.PlayEdied();
			    	} else 
			    		cE06[i][3]++;
			    }
	}
}
