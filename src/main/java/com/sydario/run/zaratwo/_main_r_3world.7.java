package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_3world
{
	ctrl controller;
	
	int gtime;
	int coins;
	int lives;
	int score;
	int tempe;
	int nshot;
	int max_shots;
	float[][] cShots;
	int ltype;
	boolean ishardgame;
	boolean ppTurbo;
	int turbo_frame_count;
	int turbo_time;
	int autoturbo;

	float ppX;
	float ppY;
	
	o_fruit o_fruit;
	world_o w_o;
	
	private void DrawTopGame(GL10 gl){
		float ToplevelX=2*_main_r.ppXminmax-2;
		gl.glPushMatrix();
		gl.glScalef(0.05f, 0.05f, 0);
		gl.glTranslatef(ToplevelX, 18.9f, 0);
		if(ishardgame){
			// Hard games count from 2 and normal games from 3; the full count always draws sprite
			// 2.
			if(ppDeadTouchCount==2){
				w_o.draw(gl,2);
			}else
			if(ppDeadTouchCount==1){
				w_o.draw(gl,60);
			}else{
				w_o.draw(gl,63);
			}
		}else{
			if(ppDeadTouchCount==3){
				w_o.draw(gl,2);
			}else
			if(ppDeadTouchCount==2){
				w_o.draw(gl,61);
			}else
			if(ppDeadTouchCount==1){
				w_o.draw(gl,62);
			}else{
				w_o.draw(gl,63);
			}
		}
		
		gl.glPopMatrix();
		
		// Sprite 4+d is the digit d, and each next digit sits 2 units further along -x. lives,
		// tempe, nshot, score and coins must not be negative, or parseInt of "-" throws.
		for(int i=0;i<Integer.toString(lives).length();i++){
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0);
			gl.glTranslatef(ToplevelX-2-2*i, 18.9f, 0);
			w_o.draw(gl,4+Integer.parseInt(Integer.toString(lives).substring(i, i+1)));
			gl.glPopMatrix();
		}
		gl.glPushMatrix();
		gl.glScalef(0.05f, 0.05f, 0);
		gl.glTranslatef(ToplevelX, 16.9f, 0);
		w_o.draw(gl,48);
		gl.glPopMatrix();
		gl.glPushMatrix();
		gl.glScalef(0.05f, 0.05f, 0);
		gl.glTranslatef(ToplevelX-2, 16.9f, 0);
		// Shots left, drawn as one digit sprite: with max_shots 5 and 2 shots in cShots it draws
		// sprite 7, digit 3. It only hits a digit sprite while the result is 0..9.
		w_o.draw(gl,max_shots-cShots.length+4);
		gl.glPopMatrix();
		
		// Starts the second column past the lives digits: lives=12 gives ToplevelX-8.
		float ToplevelX2=ToplevelX-2-Integer.toString(lives).length()*2-2;
		
		gl.glPushMatrix();
		gl.glScalef(0.05f, 0.05f, 0);
		gl.glTranslatef(ToplevelX2, 18.9f, 0);
		w_o.draw(gl,3); //temperini
		gl.glPopMatrix();
		
		for(int i=0;i<Integer.toString(tempe).length();i++){
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0);
			gl.glTranslatef(ToplevelX2-2-2*i, 18.9f, 0);
			w_o.draw(gl,4+Integer.parseInt(Integer.toString(tempe).substring(i, i+1)));
			gl.glPopMatrix();
		}
		gl.glPushMatrix();
		gl.glScalef(0.05f, 0.05f, 0);
		gl.glTranslatef(ToplevelX2, 16.9f, 0);
		w_o.draw(gl,16);
		gl.glPopMatrix();

		for(int i=0;i<Integer.toString(nshot).length();i++){
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0);
			gl.glTranslatef(ToplevelX2-2-2*i, 16.9f, 0);
			w_o.draw(gl,4+Integer.parseInt(Integer.toString(nshot).substring(i, i+1)));
			gl.glPopMatrix();
		}
		
		for(int i=0;i<Integer.toString(score).length();i++){
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0);
			// Centres the score on 0: three digits land at 2, 0, -2.
			gl.glTranslatef(Integer.toString(score).length()-1-2*i, 18.9f, 0);
			w_o.draw(gl,4+Integer.parseInt(Integer.toString(score).substring(i, i+1)));
			gl.glPopMatrix();
		}
		
		gl.glPushMatrix();
		gl.glScalef(0.05f, 0.05f, 0);
		// The coin icon goes one slot past the digits: coins=25 puts it at 2 and the digits at 0
		// and -2.
		gl.glTranslatef(Integer.toString(coins).length()-1+1f, 16.9f, 0);
		w_o.draw(gl,38);
		gl.glPopMatrix();
		
		for(int i=0;i<Integer.toString(coins).length();i++){
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0);
			gl.glTranslatef(Integer.toString(coins).length()-1-2*i-1f, 16.9f, 0);
			w_o.draw(gl,4+Integer.parseInt(Integer.toString(coins).substring(i, i+1)));
			gl.glPopMatrix();
		}
		
		gl.glPushMatrix();
		gl.glScalef(0.05f, 0.05f, 0);
		gl.glTranslatef(-2*_main_r.ppXminmax+8, 18.9f, 0);
		w_o.draw(gl,15); //timer
		gl.glPopMatrix();
		
		// Clamping matters because a negative gtime makes 1000+gtime have the wrong digits, e.g.
		// -5 gives "995"; values above 999 show only their last three digits.
		if(gtime<0)gtime=0;
		// three digits of gtime, zero-padded by adding 1000
		for(int i=0;i<3;i++){
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0);
			gl.glTranslatef(-2*_main_r.ppXminmax+6-2*i, 18.9f, 0);
			w_o.draw(gl,4+Integer.parseInt(Integer.toString(1000+gtime).substring(i+1, i+2)));
			gl.glPopMatrix();
		}
	}
	
	private void DrawTurbo(GL10 gl){
		
		if(turbo_time==300){
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0);
			gl.glTranslatef(6, 15, 0);
			w_o.draw(gl,59);
			gl.glPopMatrix();
		}else{
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0);
			gl.glTranslatef(6, 15, 0);
			w_o.draw(gl,58);
			gl.glPopMatrix();
		}
		
		if(ppTurbo==false){
			if(autoturbo>0){
				gl.glPushMatrix();
				// Automatic turbo fills out of 30 and shows sprite 57 only when full.
				gl.glScalef((float)autoturbo/30f/(float)2, 0.5f, 0);
				gl.glTranslatef((float)30/(float)autoturbo*0.5f-0.5f, 0.6f, 0);
				if(autoturbo==30){
					w_o.draw(gl,57);
				}else{
					w_o.draw(gl,53);
				}
				gl.glPopMatrix();
			}
		}else{
			gl.glPushMatrix();
			// Fill fraction f=(turbo_time-turbo_frame_count)/turbo_time, and x scale is f/2. The
			// offset, in scaled units, is 0.5/f-0.5, so f=0.5 gives scale 0.25 and offset 0.5.
			// When f is 0 the float division gives infinity, but nothing is drawn.
			gl.glScalef((float)(turbo_time-turbo_frame_count)/(float)turbo_time/(float)2, 0.5f, 0);
			gl.glTranslatef((float)turbo_time*0.5f/(float)(turbo_time-turbo_frame_count)-0.5f, 0.6f, 0);
			// Colour steps at 80/60/40/20 percent; turbo_time 300 gives 240, 180, 120 and 60.
			if(turbo_time-turbo_frame_count>(int)(turbo_time/100f*80)){
				w_o.draw(gl,57);
			}else if(turbo_time-turbo_frame_count>(int)(turbo_time/100f*60)){
				w_o.draw(gl,56);
			}else if(turbo_time-turbo_frame_count>(int)(turbo_time/100f*40)){
				w_o.draw(gl,55);
			}else if(turbo_time-turbo_frame_count>(int)(turbo_time/100f*20)){
				w_o.draw(gl,54);
			}else if(turbo_time-turbo_frame_count>0){
				w_o.draw(gl,53);
			}
			gl.glPopMatrix();
		}
		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0);
		gl.glTranslatef(0, 0.6f, 0);
		// The empty bar is drawn last, after the fill.
		w_o.draw(gl,52);//empty bar
		gl.glPopMatrix();
	}
	
	float[][]cTemperini;
	int ppDeadTouchCount;
	
	private void DrawTemperini(GL10 gl){
	
		if(cTemperini!=null){
			for(int i=0;i<cTemperini.length;i++){
				// Culls to within 2*ppXminmax in x for ltype 0 and 1, and within 40 in y for ltype
				// 2.
				if( (ltype<2&&Math.abs(ppX-cTemperini[i][0])<_main_r.ppXminmax*2)||(ltype==2&&Math.abs(ppY-cTemperini[i][1])<40) ){
				
					// Rows are x, y, flag, counter. Flag 1 stays drawn; flag 0 shows for counter
					// 0..30, which is 31 frames.
					if (cTemperini[i][2]==1||(cTemperini[i][3]<=30)){
						gl.glPushMatrix();
						gl.glScalef(0.1f, 0.1f, 0);
						
						if(ltype==0){
							if(ppX<=_main_r.ppXminmax){
								gl.glTranslatef(_main_r.ppXminmax-cTemperini[i][0], cTemperini[i][1]-10, 0);
							}else if(ppX>=280-_main_r.ppXminmax){
								gl.glTranslatef(280-cTemperini[i][0]-_main_r.ppXminmax, cTemperini[i][1]-10, 0);
							}else{
								gl.glTranslatef(ppX-cTemperini[i][0], cTemperini[i][1]-10, 0);
							}							
						}else if(ltype==1){
							// The camera's y stops at 7.25 and 27.25; the offsets 10 and 30 match
							// ppY+2.75 at those points, so there is no jump.
							if(ppY<=7.25f){
								if(ppX<=_main_r.ppXminmax){
									gl.glTranslatef(_main_r.ppXminmax-cTemperini[i][0], cTemperini[i][1]-10, 0);
								}else if(ppX>=280-_main_r.ppXminmax){
									gl.glTranslatef(280-cTemperini[i][0]-_main_r.ppXminmax, cTemperini[i][1]-10, 0);
								}else{
									gl.glTranslatef(ppX-cTemperini[i][0], cTemperini[i][1]-10, 0);
								}	
							}else	if(ppY>=27.25f){
								if(ppX<=_main_r.ppXminmax){
									gl.glTranslatef(_main_r.ppXminmax-cTemperini[i][0], cTemperini[i][1]-30, 0);
								}else if(ppX>=280-_main_r.ppXminmax){
									gl.glTranslatef(280-cTemperini[i][0]-_main_r.ppXminmax, cTemperini[i][1]-30, 0);
								}else{
									gl.glTranslatef(ppX-cTemperini[i][0], cTemperini[i][1]-30, 0);
								}	
							}else{
								if(ppX<=_main_r.ppXminmax){
									gl.glTranslatef(_main_r.ppXminmax-cTemperini[i][0], cTemperini[i][1]-ppY-2.75f, 0);
								}else if(ppX>=280-_main_r.ppXminmax){
									gl.glTranslatef(280-cTemperini[i][0]-_main_r.ppXminmax, cTemperini[i][1]-ppY-2.75f, 0);
								}else{
									gl.glTranslatef(ppX-cTemperini[i][0], cTemperini[i][1]-ppY-2.75f, 0);
								}
							}
						}else if(ltype==2){
							if(ppX<=_main_r.ppXminmax){
								if(ppY<=7.25f){
									gl.glTranslatef(_main_r.ppXminmax-cTemperini[i][0], cTemperini[i][1]-10, 0);
								}else if(ppY>=267.25f){
									gl.glTranslatef(_main_r.ppXminmax-cTemperini[i][0], cTemperini[i][1]-270, 0);
								}else{
									gl.glTranslatef(_main_r.ppXminmax-cTemperini[i][0], cTemperini[i][1]-ppY-2.75f, 0);
								}
							}else if(ppX>=40-_main_r.ppXminmax){
								if(ppY<=7.25f){
									gl.glTranslatef(40-cTemperini[i][0]-_main_r.ppXminmax, cTemperini[i][1]-10, 0);
								}else if(ppY>=267.25f){
									gl.glTranslatef(40-cTemperini[i][0]-_main_r.ppXminmax, cTemperini[i][1]-270, 0);
								}else{
									gl.glTranslatef(40-cTemperini[i][0]-_main_r.ppXminmax, cTemperini[i][1]-ppY-2.75f, 0);
								}						
							}else{
								if(ppY<=7.25f){
									gl.glTranslatef(ppX-cTemperini[i][0], cTemperini[i][1]-10, 0);
								}else if(ppY>=267.25f){
									gl.glTranslatef(ppX-cTemperini[i][0], cTemperini[i][1]-270, 0);
								}else{
									gl.glTranslatef(ppX-cTemperini[i][0], cTemperini[i][1]-ppY-2.75f, 0);
								}						
							}
						}
						if(cTemperini[i][2]==1){
							w_o.draw(gl,14);
						}else{
							o_fruit.draw(gl,32);
						}
						gl.glPopMatrix();
						// It advances only while drawn and not paused; after 31 frames it has
						// risen 3.1 and then stops.
						if(controller.game_pause==false&&cTemperini[i][2]==0){
							cTemperini[i][3]+=1;
							cTemperini[i][1]+=0.10;
						}
					}
				}
			}
		}
		
	}
}
