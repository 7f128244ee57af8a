package com.sydario.run.zaratwo;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps the player position, level layout type and the cE07 row table, and draws and advances
 * those rows.
 */
public class _main_r_3world {
	boolean Btemp0;
	float[][] cWall;
	int ltype;
	o_e07 o_e07;
	float ppX;
	float ppY;
	Random rnd;
	boolean ppLevelEnd;
	boolean ppDead;
	float[][] cE07;
	boolean ishardgame;
	ctrl controller;

	/**
	 * Draws every cE07 row and, when ins is false, advances it. A null cE07 does nothing. Columns
	 * 0 and 1 hold position, 2 holds facing, 6 the frame and 7 the active flag.
	 */
	private void DrawE07(GL10 gl10, boolean ins){
		if(cE07!=null){
			for(int i=0;i<cE07.length;i++){
				// neither the enemy nor its effect is near the player: only respawn it on hard games
				if(!(ltype<2 && Math.abs(ppX-cE07[i][0])<(_main_r.ppXminmax*2)) && !(ltype==2 && Math.abs(ppY-cE07[i][1])<40.f) && !(cE07[i][12]==1.f && ltype<2 && Math.abs(ppX-cE07[i][13])<(_main_r.ppXminmax*2)) && !(cE07[i][12]==1.f && ltype==2 && Math.abs(ppY-cE07[i][14])<40.f)){
					// Respawn needs a row that is inactive (7 at 0) with no shot pending (21 at
					// 0). It also needs no active row within 2 units in both axes, so two rows
					// never start on one spot.
					if(ishardgame && cE07[i][7]==0.f && cE07[i][21]==0.f){
						Btemp0=true;
						for(int cp=0;cp<cE07.length;cp++){
							if(cp!=i && cE07[cp][7]==1.f && Math.abs(cE07[i][0]-cE07[cp][0])<2.f && Math.abs(cE07[i][1]-cE07[cp][1])<2.f){
								Btemp0=false;
								break;
							}
						}
						if(Btemp0){
							cE07[i][7]=1.f;
							// Column 10 picks the frame set: 0 starts at rest frame 7, anything
							// else at rest frame 0. The reset also restores 20 to 24 and 21 to 0,
							// the idle shot values.
							if(cE07[i][10]==0.f){
								cE07[i][6]=7.f;
							}else{
								cE07[i][6]=0.f;
							}
							cE07[i][3]=cE07[i][10];
							cE07[i][4]=cE07[i][11];
							cE07[i][5]=0.f;
							cE07[i][12]=0.f;
							cE07[i][15]=14.f;
							cE07[i][16]=0.f;
							cE07[i][18]=0.f;
							cE07[i][19]=0.f;
							cE07[i][20]=24.f;
							cE07[i][21]=0.f;
							cE07[i][22]=0.f;
						}
					}
				}else{
					// While no shot is pending and column 17 is set, frame 20 (24 after a reset)
					// is drawn at the row's own position with the row's facing.
					if(cE07[i][7]==1.f && cE07[i][17]==1.f && cE07[i][21]==0.f){				
						gl10.glPushMatrix();
						// Drawing is at a tenth of the scale with z flattened, so the translations
						// below are in the scaled units.
						gl10.glScalef(0.1f,0.1f,0.f); 
						// The view follows the player but clamps. x is clamped to [ppXminmax,
						// 280-ppXminmax], with 40 in place of 280 when ltype is 2. For ltype 1, y
						// is ppY+2.75 clamped to [10,30], and for ltype 2 to [10,270]; ltype 0
						// keeps y at 10. The x offset is view minus object and the y offset is
						// object minus view. Example: with ltype 1, ppY 20 and object y 25, the y
						// offset is 25-22.75 = 2.25.
						if(ltype==0){
							if(ppX<=_main_r.ppXminmax){
								gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-10.f,0.f);
							}else if(ppX>=(280-_main_r.ppXminmax)){
								gl10.glTranslatef((280-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-10.f,0.f);
							}else{					
								gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10.f,0.f);
							}
						}else if(ltype==1){
							if(ppX<=_main_r.ppXminmax){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-10.f,0.f);
								}else if(ppY>=(30.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-30.f,0.f);
								}else{
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-ppY-2.75f,0.f);
								}
							}else if(ppX>=(280-_main_r.ppXminmax)){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef((280-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-10.f,0.f);
								}else if(ppY>=(30.f-2.75f)){
									gl10.glTranslatef((280-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-30.f,0.f);
								}else{
									gl10.glTranslatef((280-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-ppY-2.75f,0.f);
								}
							}else{					
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10.f,0.f);
								}else if(ppY>=(30.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-30.f,0.f);
								}else{
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-ppY-2.75f,0.f);
								}
							}
						}else if(ltype==2){
							if(ppX<=_main_r.ppXminmax){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-10.f,0.f);
								}else if(ppY>=(270.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-270.f,0.f);
								}else{
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-ppY-2.75f,0.f);
								}
							}else if(ppX>=(40.f-_main_r.ppXminmax)){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef((40.f-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-10.f,0.f);
								}else if(ppY>=(270.f-2.75f)){
									gl10.glTranslatef((40.f-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-270.f,0.f);
								}else{
									gl10.glTranslatef((40.f-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-ppY-2.75f,0.f);
								}
							}else{		
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10.f,0.f);
								}else if(ppY>=(270.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-270.f,0.f);
								}else{
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-ppY-2.75f,0.f);
								}
							}
						}
						o_e07.draw(gl10,(int)cE07[i][20],(int)cE07[i][2]);
						gl10.glPopMatrix();
		
					}
					if(cE07[i][7]==1.f){
						gl10.glPushMatrix();
						gl10.glScalef(0.1f,0.1f,0.f); 
						if(ltype==0){
							if(ppX<=_main_r.ppXminmax){
								gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-10.f,0.f);
							}else if(ppX>=(280-_main_r.ppXminmax)){
								gl10.glTranslatef((280-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-10.f,0.f);
							}else{					
								gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10.f,0.f);
							}
						}else if(ltype==1){
							if(ppX<=_main_r.ppXminmax){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-10.f,0.f);
								}else if(ppY>=(30.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-30.f,0.f);
								}else{
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-ppY-2.75f,0.f);
								}
							}else if(ppX>=(280-_main_r.ppXminmax)){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef((280-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-10.f,0.f);
								}else if(ppY>=(30.f-2.75f)){
									gl10.glTranslatef((280-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-30.f,0.f);
								}else{
									gl10.glTranslatef((280-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-ppY-2.75f,0.f);
								}
							}else{					
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10.f,0.f);
								}else if(ppY>=(30.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-30.f,0.f);
								}else{
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-ppY-2.75f,0.f);
								}
							}
						}else if(ltype==2){
							if(ppX<=_main_r.ppXminmax){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-10.f,0.f);
								}else if(ppY>=(270.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-270.f,0.f);
								}else{
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][0],cE07[i][1]-ppY-2.75f,0.f);
								}
							}else if(ppX>=(40.f-_main_r.ppXminmax)){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef((40.f-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-10.f,0.f);
								}else if(ppY>=(270.f-2.75f)){
									gl10.glTranslatef((40.f-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-270.f,0.f);
								}else{
									gl10.glTranslatef((40.f-cE07[i][0])-_main_r.ppXminmax,cE07[i][1]-ppY-2.75f,0.f);
								}
							}else{		
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10.f,0.f);
								}else if(ppY>=(270.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-270.f,0.f);
								}else{
									gl10.glTranslatef(ppX-cE07[i][0],cE07[i][1]-ppY-2.75f,0.f);
								}
							}
						}
						o_e07.draw(gl10,(int)cE07[i][6],(int)cE07[i][2]);
						gl10.glPopMatrix();
						
					}
					
					// During counts 1 to 40 the shot is drawn at its stored point. Past 40 the
					// block after this branch draws it instead, so it stays visible even when its
					// row is far away.
					if(cE07[i][7]==1.f && cE07[i][21]>0 && cE07[i][21]<=40){				
						gl10.glPushMatrix();
						gl10.glScalef(0.1f,0.1f,0.f); 
						if(ltype==0){
							if(ppX<=_main_r.ppXminmax){
								gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-10.f,0.f);
							}else if(ppX>=(280-_main_r.ppXminmax)){
								gl10.glTranslatef((280-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-10.f,0.f);
							}else{					
								gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10.f,0.f);
							}
						}else if(ltype==1){
							if(ppX<=_main_r.ppXminmax){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-10.f,0.f);
								}else if(ppY>=(30.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-30.f,0.f);
								}else{
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-ppY-2.75f,0.f);
								}
							}else if(ppX>=(280-_main_r.ppXminmax)){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef((280-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-10.f,0.f);
								}else if(ppY>=(30.f-2.75f)){
									gl10.glTranslatef((280-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-30.f,0.f);
								}else{
									gl10.glTranslatef((280-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-ppY-2.75f,0.f);
								}
							}else{					
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10.f,0.f);
								}else if(ppY>=(30.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-30.f,0.f);
								}else{
									gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-ppY-2.75f,0.f);
								}
							}
						}else if(ltype==2){
							if(ppX<=_main_r.ppXminmax){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-10.f,0.f);
								}else if(ppY>=(270.f-2.75f)){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-270.f,0.f);
								}else{
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-ppY-2.75f,0.f);
								}
							}else if(ppX>=(40.f-_main_r.ppXminmax)){
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef((40.f-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-10.f,0.f);
								}else if(ppY>=(270.f-2.75f)){
									gl10.glTranslatef((40.f-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-270.f,0.f);
								}else{
									gl10.glTranslatef((40.f-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-ppY-2.75f,0.f);
								}
							}else{		
								if(ppY<=(10.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10.f,0.f);
								}else if(ppY>=(270.f-2.75f)){
									gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-270.f,0.f);
								}else{
									gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-ppY-2.75f,0.f);
								}
							}
						}
						o_e07.draw(gl10,(int)cE07[i][20],(int)cE07[i][22]);
						gl10.glPopMatrix();
						
					}
					if(cE07[i][12]==1.f){
						// The effect is drawn in exactly one of the two passes. It goes with ins
						// true when its y minus 2.5 is above ppY minus 1.65, and with ins false
						// otherwise, which layers it by height against the player.
						if(
								((ins && cE07[i][14]-2.5f>ppY-1.65f) || 
								(!ins && cE07[i][14]-2.5f<=ppY-1.65f)
								)
						){
							gl10.glPushMatrix();
							gl10.glScalef(0.1f,0.1f,0.f); 
							if(ltype==0){
								if(ppX<=_main_r.ppXminmax){
									gl10.glTranslatef(_main_r.ppXminmax-cE07[i][13],cE07[i][14]-10.f,0.f);
								}else if(ppX>=(280-_main_r.ppXminmax)){
									gl10.glTranslatef((280-cE07[i][13])-_main_r.ppXminmax,cE07[i][14]-10.f,0.f);
								}else{					
									gl10.glTranslatef(ppX-cE07[i][13],cE07[i][14]-10.f,0.f);
								}
							}else if(ltype==1){
								if(ppY<=(10.f-2.75f)){
									if(ppX<=_main_r.ppXminmax){
										gl10.glTranslatef(_main_r.ppXminmax-cE07[i][13],cE07[i][14]-10.f,0.f);
									}else if(ppX>=(280-_main_r.ppXminmax)){
										gl10.glTranslatef((280-cE07[i][13])-_main_r.ppXminmax,cE07[i][14]-10.f,0.f);
									}else{					
										gl10.glTranslatef(ppX-cE07[i][13],cE07[i][14]-10.f,0.f);
									}								
								}else if(ppY>=(30.f-2.75f)){
									if(ppX<=_main_r.ppXminmax){
										gl10.glTranslatef(_main_r.ppXminmax-cE07[i][13],cE07[i][14]-30.f,0.f);
									}else if(ppX>=(280-_main_r.ppXminmax)){
										gl10.glTranslatef((280-cE07[i][13])-_main_r.ppXminmax,cE07[i][14]-30.f,0.f);
									}else{					
										gl10.glTranslatef(ppX-cE07[i][13],cE07[i][14]-30.f,0.f);									
									}
								}else{
									if(ppX<=_main_r.ppXminmax){
										gl10.glTranslatef(_main_r.ppXminmax-cE07[i][13],cE07[i][14]-ppY-2.75f,0.f);
									}else if(ppX>=(280-_main_r.ppXminmax)){
										gl10.glTranslatef((280-cE07[i][13])-_main_r.ppXminmax,cE07[i][14]-ppY-2.75f,0.f);
									}else{					
										gl10.glTranslatef(ppX-cE07[i][13],cE07[i][14]-ppY-2.75f,0.f);									
									}
								}
							}else if(ltype==2){
								if(ppX<=_main_r.ppXminmax){
									if(ppY<=(10.f-2.75f)){
										gl10.glTranslatef(_main_r.ppXminmax-cE07[i][13],cE07[i][14]-10.f,0.f);
									}else if(ppY>=(270.f-2.75f)){
										gl10.glTranslatef(_main_r.ppXminmax-cE07[i][13],cE07[i][14]-270.f,0.f);
									}else{
										gl10.glTranslatef(_main_r.ppXminmax-cE07[i][13],cE07[i][14]-ppY-2.75f,0.f);
									}
								}else if(ppX>=(40.f-_main_r.ppXminmax)){
									if(ppY<=(10.f-2.75f)){
										gl10.glTranslatef((40.f-cE07[i][13])-_main_r.ppXminmax,cE07[i][14]-10.f,0.f);
									}else if(ppY>=(270.f-2.75f)){
										gl10.glTranslatef((40.f-cE07[i][13])-_main_r.ppXminmax,cE07[i][14]-270.f,0.f);
									}else{
										gl10.glTranslatef((40.f-cE07[i][13])-_main_r.ppXminmax,cE07[i][14]-ppY-2.75f,0.f);
									}
								}else{		
									if(ppY<=(10.f-2.75f)){
										gl10.glTranslatef(ppX-cE07[i][13],cE07[i][14]-10.f,0.f);
									}else if(ppY>=(270.f-2.75f)){
										gl10.glTranslatef(ppX-cE07[i][13],cE07[i][14]-270.f,0.f);
									}else{
										gl10.glTranslatef(ppX-cE07[i][13],cE07[i][14]-ppY-2.75f,0.f);
									}
								}
							}						
							o_e07.draw(gl10,(int)cE07[i][15],(int)cE07[i][16]);					
							gl10.glPopMatrix();
						}
					}
				}
				// This draw depends only on the shot's own distance to the player, not on whether
				// its row is near. Counts of 40 or less are excluded here, so a shot is never
				// drawn twice.
				if(cE07[i][21]>40 && Math.abs(ppX-cE07[i][18])<(_main_r.ppXminmax*2)){				
					gl10.glPushMatrix();
					gl10.glScalef(0.1f,0.1f,0.f); 
					if(ltype==0){
						if(ppX<=_main_r.ppXminmax){
							gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-10.f,0.f);
						}else if(ppX>=(280-_main_r.ppXminmax)){
							gl10.glTranslatef((280-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-10.f,0.f);
						}else{					
							gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10.f,0.f);
						}
					}else if(ltype==1){
						if(ppX<=_main_r.ppXminmax){
							if(ppY<=(10.f-2.75f)){
								gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-10.f,0.f);
							}else if(ppY>=(30.f-2.75f)){
								gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-30.f,0.f);
							}else{
								gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-ppY-2.75f,0.f);
							}
						}else if(ppX>=(280-_main_r.ppXminmax)){
							if(ppY<=(10.f-2.75f)){
								gl10.glTranslatef((280-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-10.f,0.f);
							}else if(ppY>=(30.f-2.75f)){
								gl10.glTranslatef((280-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-30.f,0.f);
							}else{
								gl10.glTranslatef((280-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-ppY-2.75f,0.f);
							}
						}else{					
							if(ppY<=(10.f-2.75f)){
								gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10.f,0.f);
							}else if(ppY>=(30.f-2.75f)){
								gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-30.f,0.f);
							}else{
								gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-ppY-2.75f,0.f);
							}
						}
					}else if(ltype==2){
						if(ppX<=_main_r.ppXminmax){
							if(ppY<=(10.f-2.75f)){
								gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-10.f,0.f);
							}else if(ppY>=(270.f-2.75f)){
								gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-270.f,0.f);
							}else{
								gl10.glTranslatef(_main_r.ppXminmax-cE07[i][18],cE07[i][19]-ppY-2.75f,0.f);
							}
						}else if(ppX>=(40.f-_main_r.ppXminmax)){
							if(ppY<=(10.f-2.75f)){
								gl10.glTranslatef((40.f-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-10.f,0.f);
							}else if(ppY>=(270.f-2.75f)){
								gl10.glTranslatef((40.f-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-270.f,0.f);
							}else{
								gl10.glTranslatef((40.f-cE07[i][18])-_main_r.ppXminmax,cE07[i][19]-ppY-2.75f,0.f);
							}
						}else{		
							if(ppY<=(10.f-2.75f)){
								gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10.f,0.f);
							}else if(ppY>=(270.f-2.75f)){
								gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-270.f,0.f);
							}else{
								gl10.glTranslatef(ppX-cE07[i][18],cE07[i][19]-ppY-2.75f,0.f);
							}
						}
					}
					o_e07.draw(gl10,(int)cE07[i][20],(int)cE07[i][22]);
					gl10.glPopMatrix();
					
				}
			}
			
			// State advances only when ins is false and play is running, so a call with ins true
			// only draws. Death, level end or pause freezes every row.
			if(!ppDead && !ppLevelEnd && !controller.game_pause && !ins){
				for(int i=0;i<cE07.length;i++){
					// Column 15 counts up by one per update and then stays at 23.
					if(cE07[i][12]==1.f && cE07[i][15]<23.f){
						cE07[i][15]++;
					}
					if(cE07[i][7]==1.f && cE07[i][17]==1.f && cE07[i][21]==0.f && (cE07[i][6]==0.f || cE07[i][6]==7.f)){
						// Triggers only with the player within ppXminmax-3 in x and 2 in y, and
						// then with chance 3 in 8 per update, since nextInt(8) gives 0 to 7 and
						// three values pass. Facing 0 steps toward smaller x, so the row turns
						// toward the player.
						if(Math.abs(ppX-cE07[i][0])<_main_r.ppXminmax-3.f && Math.abs(ppY-cE07[i][1])<2.f && rnd.nextInt(8)<3){
							cE07[i][21]--;
							if(ppX<cE07[i][0]){
								cE07[i][2]=0.f;
							}else{
								cE07[i][2]=1.f;
							}
						}
					}
					// Column 21 is a phase counter: 0 idle, -1 just triggered, 1 to 40 counting in
					// place, above 40 the shot travels. Position and facing are copied into 18, 19
					// and 22 here, so later walking or turning does not move the shot.
					if(cE07[i][21]==-1){
						cE07[i][18]=cE07[i][0];
						cE07[i][19]=cE07[i][1];
						cE07[i][22]=cE07[i][2];
						cE07[i][21]=1;
					}else if(cE07[i][7]==1.f && cE07[i][21]>0){
						cE07[i][21]++;
						// Column 20 starts at 24, advances on every even count and is held at 29.
						// Counts 2, 4, 6, 8 and 10 give 25 to 29; count 12 would give 30 and is
						// pulled back.
						if(cE07[i][21]%2==0){
							cE07[i][20]++;
						}
						if(cE07[i][20]==30.f) cE07[i][20]=29.f;
					}					
					// Past count 40 the shot moves 0.75 per update in its stored direction. It
					// returns to the same idle values the respawn uses (20 at 24, 21 at 0) once it
					// is more than twice ppXminmax from the player or inside a wall box.
					if(cE07[i][21]>40){
						if(cE07[i][22]==0.f){							
							cE07[i][18]=cE07[i][18]-0.75f;
						}else{							
							cE07[i][18]=cE07[i][18]+0.75f;
						}
						if(Math.abs(ppX-cE07[i][18])>(_main_r.ppXminmax*2)){
							cE07[i][18]=0.f;
							cE07[i][19]=0.f;
							cE07[i][20]=24.f;
							cE07[i][21]=0;
							cE07[i][22]=0.f;
						}else{
							if(cWall!=null){
								for(int ch=0;ch<cWall.length;ch++){							
									// Each wall row is a box of min x, min y, max x, max y, and
									// every bound is inclusive.
									if(cE07[i][18]>=cWall[ch][0] && cE07[i][18]<=cWall[ch][2] && cE07[i][19]>=cWall[ch][1] && cE07[i][19]<=cWall[ch][3]){
										cE07[i][18]=0.f;
										cE07[i][19]=0.f;
										cE07[i][20]=24.f;
										cE07[i][21]=0;
										cE07[i][22]=0.f;
										break;
									}
								}
							}
						}
					}
					// Column 5 halves the walk rate. Everything below runs only when it reaches 2,
					// so a walker moves 0.075 per two updates.
					cE07[i][5]++;
					if(cE07[i][5]==2.f){
						cE07[i][5]=0.f;
						// Frames 0 and 7 are the rest frames of the two sets, 0 to 6 and 7 to 13,
						// and column 3 picks the set. At rest with no shot pending, a row turns
						// with chance 1 in 8 instead of stepping.
						if(cE07[i][6]==0.f || cE07[i][6]==7.f){
							if(cE07[i][21]==0){
								if(rnd.nextInt(8)==0){
									cE07[i][2]=Math.abs(cE07[i][2]-1.f);
								}else{
									if(cE07[i][2]==0.f){
										cE07[i][0]=cE07[i][0]-0.075f;
									}else{
										cE07[i][0]=cE07[i][0]+0.075f;
									}
									cE07[i][6]++;
									// Columns 8 and 9 bound the walk. A step outside them is
									// undone together with its frame advance, so walking never
									// leaves that range.
									if(cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9]){
										if(cE07[i][2]==0.f){
											cE07[i][0]=cE07[i][0]+0.075f;
										}else{
											cE07[i][0]=cE07[i][0]-0.075f;
										}
										cE07[i][6]--;
									}else{
										for(int cp=0;cp<cE07.length;cp++){
											// A step that ends within 2 units in both axes of
											// another active row is undone and the walker turns
											// around, which keeps walkers from overlapping.
											if(cp!=i && cE07[cp][7]==1.f && Math.abs(cE07[i][0]-cE07[cp][0])<2.f && Math.abs(cE07[i][1]-cE07[cp][1])<2.f){
												if(cE07[i][2]==0.f){
													cE07[i][0]=cE07[i][0]+0.075f;
												}else{
													cE07[i][0]=cE07[i][0]-0.075f;
												}
												cE07[i][6]--;
												cE07[i][2]=Math.abs(cE07[i][2]-1.f);
											}
										}
									}
									// After each step y is recomputed from GetYcDown at the new x,
									// one unit above its result.
									cE07[i][1]=GetYcDown(cE07[i][0],cE07[i][1],true,true,false,false,false)+1.f;
								}
							}
							
						}else if(cE07[i][6]==6 || cE07[i][6]==13){
							if(cE07[i][2]==0.f){
								cE07[i][0]=cE07[i][0]-0.075f;
							}else{
								cE07[i][0]=cE07[i][0]+0.075f;
							}
							if(rnd.nextInt(8)>1){								
								cE07[i][6]-=5;
							}else{
								cE07[i][6]-=6;
							}
							if(cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9]){
								if(cE07[i][2]==0.f){
									cE07[i][0]=cE07[i][0]+0.075f;
								}else{
									cE07[i][0]=cE07[i][0]-0.075f;
								}
								// If that last step is blocked, a frame that would continue the
								// cycle (1 or 8) goes to rest instead.
								if(cE07[i][6]==1 || cE07[i][6]==8){
									cE07[i][6]-=1;
								}					
							}else{
								for(int cp=0;cp<cE07.length;cp++){
									if(cp!=i && cE07[cp][7]==1.f && Math.abs(cE07[i][0]-cE07[cp][0])<2.f && Math.abs(cE07[i][1]-cE07[cp][1])<2.f){
										if(cE07[i][2]==0.f){
											cE07[i][0]=cE07[i][0]+0.075f;
										}else{
											cE07[i][0]=cE07[i][0]-0.075f;
										}
										if(cE07[i][6]==1 || cE07[i][6]==8){
											cE07[i][6]-=1;
										}					
										cE07[i][2]=Math.abs(cE07[i][2]-1.f);
									}
								}
							}
							cE07[i][1]=GetYcDown(cE07[i][0],cE07[i][1],true,true,false,false,false)+1.f;
						}else{
							if(cE07[i][2]==0.f){
								cE07[i][0]=cE07[i][0]-0.075f;
							}else{
								cE07[i][0]=cE07[i][0]+0.075f;
							}		
							cE07[i][6]++;
							if(cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9]){
								if(cE07[i][2]==0.f){
									cE07[i][0]=cE07[i][0]+0.075f;
								}else{
									cE07[i][0]=cE07[i][0]-0.075f;
								}
								// A blocked step in mid-cycle sends the frame back to the rest
								// frame of the set picked by column 3.
								if(cE07[i][3]==0.f){
									cE07[i][6]=7.f;
								}else{
									cE07[i][6]=0.f;
								}
							}else{
								for(int cp=0;cp<cE07.length;cp++){
									if(cp!=i && cE07[cp][7]==1.f && Math.abs(cE07[i][0]-cE07[cp][0])<2.f && Math.abs(cE07[i][1]-cE07[cp][1])<2.f){
										if(cE07[i][2]==0.f){
											cE07[i][0]=cE07[i][0]+0.075f;
										}else{
											cE07[i][0]=cE07[i][0]-0.075f;
										}
										if(cE07[i][3]==0.f){
											cE07[i][6]=7.f;
										}else{
											cE07[i][6]=0.f;
										}
										cE07[i][2]=Math.abs(cE07[i][2]-1.f);
									}
								}
							}
							cE07[i][1]=GetYcDown(cE07[i][0],cE07[i][1],true,true,false,false,false)+1.f;
						}
						// Keeps the frame from ever going below 0.
						if(cE07[i][6]<0.f){
							cE07[i][6]=0.f;
						}
					}
				}
			}
		}
	}
}
