package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

// Excerpt: part of the _main_r_3world class. This part draws the player sprite with its
// level-end, dead-touch, bubble and ice overlays, and finds the ground height below a given x.
public class _main_r_3world {

	float[][] cDown;
	float[][] cDownGhost;
	float[][] cDownMovHV;
	float[][] cGoDown;
	float[][] cScala;
	int ltype;
	float ppX;
	float ppY;
	int ipp;
	boolean ppLevelEnd;
	int ppDeadTouchTimeCount;
	boolean ppIce;
	int ppIceIndex;
	boolean ppBolla;
	int bolla_frame_count;
	boolean direction;
	ctrl controller;
	o_pp o_pp;

	/**
	 * Draws the player layers in order: level-end sprite or normal sprite, then the bubble and ice
	 * overlays. Each layer is drawn inside its own push/pop, so its scale and translate do not
	 * leak into the next.
	 */
	private void DrawPP(GL10 gl){
		
		if(ppLevelEnd){
				// The level-end pose uses frames 20..27. Any other current frame restarts it at
				// 20.
				if (ipp < 20 || ipp > 27) ipp=20;
				
				gl.glPushMatrix();
				// The translate runs after the scale, so its offsets are in scaled units. Dividing
				// by 3.25 under a 0.325 scale moves the sprite by one tenth of the world
				// difference. The 1.75, 2.25 and 2.0 layers use the same rule, so every layer
				// lands on the same spot.
				gl.glScalef(0.325f,0.325f,0f);
				if(ltype==0){
					// ltype 0 only clamps horizontally within 0..280. Vertically, the sprite moves
					// with ppY around 10.
					if (ppX<_main_r.ppXminmax)gl.glTranslatef((_main_r.ppXminmax-ppX)/3.25f,(ppY-10.0f)/3.25f,0.0f);
					else if (ppX>280.0f-_main_r.ppXminmax) gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/3.25f,(ppY-10.0f)/3.25f,0.0f);
					else gl.glTranslatef(0.0f,(ppY-10.0f)/3.25f,0.0f);
				}
				else if(ltype==1){
					// Inside the band 7.25..27.25 the sprite keeps a fixed vertical offset. At
					// both edges (ppY-10)/10 and (ppY-30)/10 equal -0.275, so there is no jump
					// when crossing a threshold.
					if(ppY<=7.25f){
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/3.25f,(ppY-10.0f)/3.25f,0.0f);}
						else if (ppX>280.0f-_main_r.ppXminmax){gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/3.25f,(ppY-10.0f)/3.25f,0.0f);}
						else gl.glTranslatef(0.0f,(ppY-10.0f)/3.25f,0.0f);
					}
					else if(ppY>=27.25f){
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/3.25f,(ppY-30.0f)/3.25f,0.0f);}
						else if (ppX>280.0f-_main_r.ppXminmax){gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/3.25f,(ppY-30.0f)/3.25f,0.0f);}
						else gl.glTranslatef(0.0f,(ppY-30.0f)/3.25f,0.0f);
					}
					else{
						// -0.846 * 0.325 = -0.275 world units, the same fixed offset as the other
						// layers.
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/3.25f,-0.846f,0.0f);}
						else if (ppX>280.0f-_main_r.ppXminmax){gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/3.25f,-0.846f,0.0f);}
						else gl.glTranslatef(0.0f,-0.846f,0.0f);
						
					}
				}
				else if(ltype==2){
					// ltype 2 uses a width of 40 and a height of 280. The upper threshold 267.25
					// gives (267.25-270)/10 = -0.275, matching the fixed band.
					if(ppY<=7.25f){
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/3.25f,(ppY-10.0f)/3.25f,0.0f);}
						else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/3.25f,(ppY-10.0f)/3.25f,0.0f);}
						else gl.glTranslatef(0.0f,(ppY-10.0f)/3.25f,0.0f);
					}
					else if(ppY>=267.25f){
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/3.25f,(ppY-(280-10))/3.25f,0.0f);}
						else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/3.25f,(ppY-(280.0f-10.0f))/3.25f,0.0f);}
						else gl.glTranslatef(0.0f,(ppY-(280.0f-10.0f))/3.25f,0.0f);
					}
					else{
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/3.25f,-0.846f,0.0f);}
						else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/3.25f,-0.846f,0.0f);}
						else gl.glTranslatef(0.0f,-0.846f,0.0f);
					}	
				}
				
				// Frames 20..27 face one way, and +8 (28..35) faces the other. This relies on o_pp
				// keeping that layout.
				if(direction)o_pp.draw(gl,ipp,false);
				else o_pp.draw(gl,ipp+8,false);
				gl.glPopMatrix();
		
		}
		else{//normal
			gl.glPushMatrix();
			gl.glScalef(0.175f,0.175f,0f);
			
			if(ltype==0){
				if (ppX<_main_r.ppXminmax)gl.glTranslatef((_main_r.ppXminmax-ppX)/1.75f,(ppY-10.0f)/1.75f,0.0f);
				else if (ppX>280.0f-_main_r.ppXminmax) gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/1.75f,(ppY-10.0f)/1.75f,0.0f);
				else gl.glTranslatef(0.0f,(ppY-10.0f)/1.75f,0.0f);
			}
			else if(ltype==1){
				if(ppY<=7.25f){
					if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/1.75f,(ppY-10.0f)/1.75f,0.0f);}
					else if (ppX>280.0f-_main_r.ppXminmax){gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/1.75f,(ppY-10.0f)/1.75f,0.0f);}
					else gl.glTranslatef(0.0f,(ppY-10.0f)/1.75f,0.0f);
				}
				else if(ppY>=27.25f){
					if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/1.75f,(ppY-30.0f)/1.75f,0.0f);}
					else if (ppX>280.0f-_main_r.ppXminmax){gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/1.75f,(ppY-30.0f)/1.75f,0.0f);}
					else gl.glTranslatef(0.0f,(ppY-30.0f)/1.75f,0.0f);
				}
				else{
					if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/1.75f,-1.571f,0.0f);}
					else if (ppX>280.0f-_main_r.ppXminmax){gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/1.75f,-1.571f,0.0f);}
					else gl.glTranslatef(0.0f,-1.571f,0.0f);
					
				}
			}
			else if(ltype==2){
				if(ppY<=7.25f){
					if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/1.75f,(ppY-10.0f)/1.75f,0.0f);}
					else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/1.75f,(ppY-10.0f)/1.75f,0.0f);}
					else gl.glTranslatef(0.0f,(ppY-10.0f)/1.75f,0.0f);
				}
				else if(ppY>=267.25f){
					if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/1.75f,(ppY-(280-10))/1.75f,0.0f);}
					else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/1.75f,(ppY-(280.0f-10.0f))/1.75f,0.0f);}
					else gl.glTranslatef(0.0f,(ppY-(280.0f-10.0f))/1.75f,0.0f);
				}
				else{
					if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/1.75f,-1.571f,0.0f);}
					else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/1.75f,-1.571f,0.0f);}
					else gl.glTranslatef(0.0f,-1.571f,0.0f);
				}	
			}
			
				// blinking after a deadly touch
				if(	ppDeadTouchTimeCount == 0 ||
					( ppDeadTouchTimeCount>=1 && ppDeadTouchTimeCount<=10 ) ||
					( ppDeadTouchTimeCount>=16 && ppDeadTouchTimeCount<=25 ) ||
					( ppDeadTouchTimeCount>=31 && ppDeadTouchTimeCount<=40 ) ||
					( ppDeadTouchTimeCount >= 46 && ppDeadTouchTimeCount <= 55 ) ||
					( ppDeadTouchTimeCount >= 61 && ppDeadTouchTimeCount <= 70 )||
					( ppDeadTouchTimeCount >= 76 && ppDeadTouchTimeCount <= 85 ) ||
					( ppDeadTouchTimeCount >= 91 && ppDeadTouchTimeCount <= 100 )){
					// The sprite is visible for 10 counts and hidden for 5: 11-15, 26-30, ...
					// 86-90. Every count above 100 hides it.
					o_pp.draw(gl,ipp,(!direction)?true:false);
				}
					
			gl.glPopMatrix();
			
			if(ppBolla){
				gl.glPushMatrix();
				gl.glScalef(0.225f,0.225f,0f);
				if(ltype==0){
					if (ppX<_main_r.ppXminmax)gl.glTranslatef((_main_r.ppXminmax-ppX)/2.25f,(ppY-10.0f)/2.25f,0.0f);
					else if (ppX>280.0f-_main_r.ppXminmax) gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/2.25f,(ppY-10.0f)/2.25f,0.0f);
					else gl.glTranslatef(0.0f,(ppY-10.0f)/2.25f,0.0f);
				}
				else if(ltype==1){
					if(ppY<=7.25f){
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/2.25f,(ppY-10.0f)/2.25f,0.0f);}
						else if (ppX>280.0f-_main_r.ppXminmax){gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/2.25f,(ppY-10.0f)/2.25f,0.0f);}
						else gl.glTranslatef(0.0f,(ppY-10.0f)/2.25f,0.0f);
					}
					else if(ppY>=27.25f){
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/2.25f,(ppY-30.0f)/2.25f,0.0f);}
						else if (ppX>280.0f-_main_r.ppXminmax){gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/2.25f,(ppY-30.0f)/2.25f,0.0f);}
						else gl.glTranslatef(0.0f,(ppY-30.0f)/2.25f,0.0f);
					}
					else{
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/2.25f,-1.222f,0.0f);}
						else if (ppX>280.0f-_main_r.ppXminmax){gl.glTranslatef((280.0f-_main_r.ppXminmax-ppX)/2.25f,-1.222f,0.0f);}
						else gl.glTranslatef(0.0f,-1.222f,0.0f);
					}
				}
				else if(ltype==2){
					if(ppY<=7.25f){
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/2.25f,(ppY-10.0f)/2.25f,0.0f);}
						else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/2.25f,(ppY-10.0f)/2.25f,0.0f);}
						else gl.glTranslatef(0.0f,(ppY-10.0f)/2.25f,0.0f);
					}
					else if(ppY>=267.25f){
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/2.25f,(ppY-(280f-10.0f))/2.25f,0.0f);}
						else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/2.25f,(ppY-(280f-10.0f))/2.25f,0.0f);}
						else gl.glTranslatef(0.0f,(ppY-(280f-10.0f))/2.25f,0.0f);
					}
					else{
						if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/2.25f,-1.222f,0.0f);}
						else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/2.25f,-1.222f,0.0f);}
						else gl.glTranslatef(0.0f,-1.222f,0.0f);
					}	
				}
				// Frame 36 shows until count 261. Then integer division steps through one frame
				// every 3 counts, e.g. 262→36, 264→37, 299→48.
				if(bolla_frame_count<=261){
					 o_pp.draw(gl,36,false);
				} else{
				 o_pp.draw(gl,36+(bolla_frame_count-261)/3,false);
				}
				
				 
				gl.glPopMatrix();
				// the bubble lasts 300 frames, not counted while paused
				if(!controller.game_pause){
				// The count increases after drawing, so count 299 is still drawn before the reset
				// at 300 clears ppBolla.
				bolla_frame_count++;
				if(bolla_frame_count==300){
					bolla_frame_count=0;
					ppBolla=false;
				}
			}
			}//bolla
			
			if(ppIce){
				gl.glPushMatrix();
				gl.glScalef(0.2f,0.2f,0f);
				if(ppY<=7.25f){
					if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/2.0f,(ppY-10.0f)/2.0f,0.0f);}
					else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/2.0f,(ppY-10.0f)/2.0f,0.0f);}
					else gl.glTranslatef(0.0f,(ppY-10.0f)/2.0f,0.0f);
				}
				else if(ppY>=267.25f){
					if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/2.0f,(ppY-(280f-10.0f))/2.0f,0.0f);}
					else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/2.0f,(ppY-(280f-10.0f))/2.0f,0.0f);}
					else gl.glTranslatef(0.0f,(ppY-(280f-10.0f))/2.0f,0.0f);
				}
				else{
					// -0.275*5 * 0.2 = -0.275, the same fixed offset as the other layers.
					if (ppX<_main_r.ppXminmax){gl.glTranslatef((_main_r.ppXminmax-ppX)/2.0f,-0.275f*5.0f,0.0f);}
					else if (ppX>40.0f-_main_r.ppXminmax){gl.glTranslatef((40.0f-_main_r.ppXminmax-ppX)/2.0f,-0.275f*5.0f,0.0f);}
					else gl.glTranslatef(0.0f,-0.275f*5.0f,0.0f);
				}
				o_pp.draw(gl,ppIceIndex,(!direction)?true:false);
					 
				gl.glPopMatrix();
			}//ice
			
		}
	}

	// With CodeFloatingVersion: the highest surface at or below tempYc (default -4).
	// Otherwise: the lowest surface at or above tempYc (default 290).
	private float GetYcDown(float tempOr,float tempYc, boolean CodeFloatingVersion, boolean down, boolean down_mHV, boolean downGhost, boolean godown_building){
			// The defaults come back unchanged when nothing matches, so callers can test for -4 or
			// 290.
			float YcDown,YcDownOutputDefaultHightLand=-4.0f;
			float YcDownOutputDefaultLowLand=290f;
			int z=0;
			float tmpYc;
			if(CodeFloatingVersion){
				YcDown=YcDownOutputDefaultHightLand;
				// cDown has no null check here, unlike the other arrays. It must be non-null
				// whenever down is true.
				if(down){
					while(z<cDown.length){
						if(tempOr>=cDown[z][0] && tempOr <=cDown[z][2]){
							// Rows are [x0, y0, x1, y1], interpolated at tempOr. For example
							// (0,10)-(20,30) at tempOr 5 gives 10+5*20/20 = 15. With x0 == x1 the
							// result is 0/0 = NaN, which fails both comparisons, so the row is
							// skipped.
							tmpYc=cDown[z][1]+(tempOr-cDown[z][0])*(cDown[z][3]-cDown[z][1])/(cDown[z][2]-cDown[z][0]);
							// Both ends of the x range are inclusive. With equal heights, the
							// first row wins because the comparison is strict.
							if(tmpYc<=tempYc && tmpYc>YcDown){
								YcDown=tmpYc;
							}
						}
						z++;
					}
				}
				if(down_mHV && cDownMovHV!=null){
					for(int i=0;i<cDownMovHV.length;i++){
						if(tempOr>=cDownMovHV[i][0] && tempOr <=cDownMovHV[i][2]){
							// cDownMovHV rows are [x0, y, x1], a flat surface at height y.
							if(	cDownMovHV[i][1] <=tempYc && cDownMovHV[i][1]>YcDown){
								YcDown=cDownMovHV[i][1];
							}
						}
					}
				}
				if(downGhost && cDownGhost!=null){
					for(int i=0;i<cDownGhost.length;i++){
						if(tempOr>=cDownGhost[i][0] && tempOr <=cDownGhost[i][1]){
							// cDownGhost rows are [x0, x1, y, ...]. Rows with column 7 equal to 2
							// never count.
							if(cDownGhost[i][7]==2)continue;//non activo
							if(	cDownGhost[i][2] <=tempYc && cDownGhost[i][2]>YcDown){
								YcDown=cDownGhost[i][2];
							}
						}
					}
				}
				if(godown_building && cGoDown!=null){
					// z is reused and restarts at 0 here. cGoDown rows are [x0, x1, y].
					for(z=0;z<cGoDown.length;z++){
						if(tempOr>=cGoDown[z][0] && tempOr <=cGoDown[z][1]){
							if(cGoDown[z][2] <=tempYc && cGoDown[z][2]>YcDown){
								YcDown=cGoDown[z][2];
							}
						}
					}
				}
			}
			else {
				YcDown=YcDownOutputDefaultLowLand;
				if(down){
					while(z<cDown.length){
						if(tempOr>=cDown[z][0] && tempOr <=cDown[z][2]){
							tmpYc=cDown[z][1]+(tempOr-cDown[z][0])*(cDown[z][3]-cDown[z][1])/(cDown[z][2]-cDown[z][0]);
							// This mirrors the branch above, keeping the smallest height not below
							// tempYc.
							if(tmpYc >= tempYc && tmpYc<YcDown){
								YcDown=tmpYc;
							}
						}
						z++;
					}
				}
				if(down_mHV && cDownMovHV!=null){
					for(int i=0;i<cDownMovHV.length;i++){
						if(tempOr>=cDownMovHV[i][0] && tempOr <=cDownMovHV[i][2]){
							if(	cDownMovHV[i][1] >=tempYc && cDownMovHV[i][1]<YcDown){
								YcDown=cDownMovHV[i][1];
							}
						}
					}
				}
				if(downGhost && cDownGhost!=null){
					for(int i=0;i<cDownGhost.length;i++){
						if(tempOr>=cDownGhost[i][0] && tempOr <=cDownGhost[i][1]){
							if(cDownGhost[i][7]==2)continue;//non activo
							if(	cDownGhost[i][2] >=tempYc && cDownGhost[i][2]<YcDown){
								YcDown=cDownGhost[i][2];
							}
						}
					}
				}
				if(godown_building && cGoDown!=null){
					for(z=0;z<cGoDown.length;z++){
						if(tempOr>=cGoDown[z][0] && tempOr <=cGoDown[z][1]){
							if(cGoDown[z][2] >=tempYc && cGoDown[z][2]<YcDown){
								YcDown=cGoDown[z][2];
							}
						}
					}
				}
			}
		return YcDown;
	}//fine setYcDown

	// highest ladder surface at or below tempYc, 0 if none
	private float GetYcScala(float tempOr,float tempYc){
			int z=0;
			// 0 doubles as "none", so a ladder surface at or below 0 never wins. A null cScala
			// also returns 0.
			float tmpYc,YcScala=0f;
			if(cScala==null)return YcScala;
			while(z<cScala.length){
				if(tempOr>=cScala[z][0] && tempOr <=cScala[z][2]){
					// This uses the same [x0, y0, x1, y1] interpolation as cDown, including the
					// NaN skip when x0 == x1.
					tmpYc=cScala[z][1]+(tempOr-cScala[z][0])*(cScala[z][3]-cScala[z][1])/(cScala[z][2]-cScala[z][0]);
					if(tmpYc<=tempYc && tmpYc>YcScala)
					{
						YcScala=tmpYc;
					}
				}
				z++;
			}
		return YcScala;
	}//fine setYcScala
}//fine
