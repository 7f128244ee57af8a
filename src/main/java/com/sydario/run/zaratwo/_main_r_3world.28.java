package com.sydario.run.zaratwo;

public class _main_r_3world {

	// ================================ GAME VARIABLES ===================================================================

	float[][]	cShots;		// elenco maschere-collisione spari presenti

	float[][]	cWall;		// elenco maschere-collisione Wall
	float[][]	cDown;		// elenco maschere-collisione Down
	float[][]	cUp;		// elenco maschere-collisione Up
	float[][]	cSpine;		// elenco maschere-collisione Spine
	
	float	ppX;			// posizione x player rispetto sfondo
	float	ppY;			// posizione y player rispetto sfondo

	int		level;					// Livello di gioco attualmente in esecuzione

	world_u		w_u;	// World Units
	
	// =============================== GAME COLLISION ======================================================================
	


	// COLLISION SHOTS/WALL-DOWN-UP
	private void CollisionWallDownUpShot(){

		boolean  bExit;

		// Walks shots from the last one down. Once shot i is removed, bExit skips its remaining
		// tests, so no index is removed twice. cShots must be non-null; the mask lists may be
		// null.
		for (int i=cShots.length-1; i>=0; i--){
			bExit = false;
			
			// Collision Shots/Wall
			if (bExit==false && cWall!=null){
				for (int j=0; j<cWall.length; j++){
					// Inclusive box test. Wall masks are taken as [0]<=[2] on x and [1]<=[3] on y.
					if(cShots[i][0]>=cWall[j][0] && cShots[i][0]<=cWall[j][2] && cShots[i][1]>=cWall[j][1] && cShots[i][1]<=cWall[j][3]){
						w_u.ShotRemoveAt(this,i);
						bExit = true;
						break;
					}
				}
			}
				
				
			// Collision Shots/Down
			if (bExit==false && cDown!=null){
				// Down and Up masks only stop shots in levels 1–8, 13–16 and 21–32. In other
				// levels shots pass through them.
				if ((level>=1 && level<=8) || (level>=13 && level<=16) || (level>=21 && level<=32)){	
				
					for (int j=0; j<cDown.length; j++){
						if (cDown[j][1]==cDown[j][3]){		// Piattaforma piana																	
							// Flat platforms for which cDownIscScale is true never stop shots.
							if (!w_u.cDownIscScale(this,cDown[j][0], cDown[j][1], cDown[j][2], cDown[j][3])){
								// A flat platform catches shots up to 1.5 above its top. For
								// example, with [1]=[3]=10, shots with y from 8.5 to 10 are
								// removed.
								if(cShots[i][0]>=cDown[j][0] && cShots[i][0]<=cDown[j][2] && cShots[i][1]>=cDown[j][1]-1.5f && cShots[i][1]<=cDown[j][3]    ){
									w_u.ShotRemoveAt(this,i);
									bExit = true;
									break;
								}
							}
						} else {
							// A break inside a case leaves only the switch. The check below then
							// leaves the platform loop.
							switch(level){
								case 1:
									// In levels 1–4, sloped platforms stop shots only in these x
									// ranges, since && binds before ||. For level 1 these are
									// x<125, 152<x<235 and x>250.
									if(cShots[i][0]< 125 || cShots[i][0]>152 && cShots[i][0]<235 || cShots[i][0]>250){
										// The shot is tested as a 0.6-long segment ending at its
										// x. It reaches toward lower x when [2] is 1 and toward
										// higher x otherwise.
										if(cShots[i][2]==1){
											if (w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]-0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
												w_u.ShotRemoveAt(this,i);
												bExit = true;
												break;																		
											}
										} else {
											if (w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]+0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
												w_u.ShotRemoveAt(this,i);
												bExit = true;
												break;																		
											}
										}
									}
								break;
								case 2:
									if(cShots[i][0]< 48 || cShots[i][0]>148 && cShots[i][0]<173 || cShots[i][0]>258){
										if(cShots[i][2]==1){
											if (w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]-0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
												w_u.ShotRemoveAt(this,i);
												bExit = true;
												break;																		
											}
										} else {
											if (w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]+0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
												w_u.ShotRemoveAt(this,i);
												bExit = true;
												break;																		
											}
										}
									}
								break;
								case 3:
									if(cShots[i][0]< 18 || cShots[i][0]>25 && cShots[i][0]<45 || cShots[i][0]>125 && cShots[i][0]<160 || cShots[i][0]>250){
										if(cShots[i][2]==1){
											if (w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]-0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
												w_u.ShotRemoveAt(this,i);
												bExit = true;
												break;																		
											}
										} else {
											if (w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]+0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
												w_u.ShotRemoveAt(this,i);
												bExit = true;
												break;																		
											}
										}
									}
								break;
								case 4:
									if(cShots[i][0]> 208 && cShots[i][0]<256){
										if(cShots[i][2]==1){
											if (w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]-0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
												w_u.ShotRemoveAt(this,i);
												bExit = true;
												break;																		
											}
										} else {
											if (w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]+0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
												w_u.ShotRemoveAt(this,i);
												bExit = true;
												break;																		
											}
										}
									}
								break;								
								default:								
									if(cShots[i][2]==1){
										if(w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]-0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
											w_u.ShotRemoveAt(this,i);
											bExit = true;
											break;
										}
									} else {
										if(w_u.intersezione(cDown[j][0], cDown[j][1],cDown[j][2], cDown[j][3],cShots[i][0]+0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
											w_u.ShotRemoveAt(this,i);
											bExit = true;
											break;
										}
									}
								break;
							}
							// sparo rimosso: esce dal ciclo sulle piattaforme
							if (bExit) break;
						}
					}
				}
			}

			
			// Collision Shots/Up
			if (bExit==false && cUp!=null){
				if ((level>=1 && level<=8) || (level>=13 && level<=16) || (level>=21 && level<=32)){	
				
					for (int j=0; j<cUp.length; j++){
						// Only sloped Up platforms stop shots. Flat ones are ignored.
						if (cUp[j][1]!=cUp[j][3]){		// Piattaforma inclinata										
							if(cShots[i][2]==1){
								if(w_u.intersezione(cUp[j][0], cUp[j][1],cUp[j][2], cUp[j][3],cShots[i][0]-0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
									w_u.ShotRemoveAt(this,i);
									bExit = true;
									break;
								}
							} else {
								if(w_u.intersezione(cUp[j][0], cUp[j][1],cUp[j][2], cUp[j][3],cShots[i][0]+0.6f,cShots[i][1],cShots[i][0],cShots[i][1])!=null){
									w_u.ShotRemoveAt(this,i);
									bExit = true;
									break;
								}
							}
						}
					}
				}
			}
		}
	}	
	
			

	
		
	// COLLISION PLAYER/SPINE
	private boolean CollisionSpine(){

		// Player box for ppX=10, ppY=5 is x 9.25–10.75 and y 3.25–6.25. Comparisons are strict, so
		// boxes that only touch edges do not collide. A hit is reported only when a corner of one
		// box lies strictly inside the other.
		if(cSpine!=null){
			for(int i=0; i<cSpine.length; i++){
				
				// ANGOLI PLAYER DENTRO SPINE
					
				// angolo x-0.75 / y-1.75
				if(ppX-0.75f>cSpine[i][0] && ppX-0.75f<cSpine[i][2] && ppY-1.75f>cSpine[i][1] && ppY-1.75f<cSpine[i][3]){
					return true;
				}


				// angolo x-0.75 / y+1.25
				if(ppX-0.75f>cSpine[i][0] && ppX-0.75f<cSpine[i][2] && ppY+1.25f>cSpine[i][1] && ppY+1.25f<cSpine[i][3]){
					return true;
				}

				
				// angolo x+0.75 / y+1.25
				if(ppX+0.75f>cSpine[i][0] && ppX+0.75f<cSpine[i][2] && ppY+1.25f>cSpine[i][1] && ppY+1.25f<cSpine[i][3]){
					return true;
				}

					
				// angolo x+0.75 / y-1.75
				if(ppX+0.75f>cSpine[i][0] && ppX+0.75f<cSpine[i][2] && ppY-1.75f>cSpine[i][1] && ppY-1.75f<cSpine[i][3]){
					return true;
				}



				// ANGOLI SPINE DENTRO PLAYER
					
				// angolo SPINE [0] / [1]
				if(cSpine[i][0]>ppX-0.75f && cSpine[i][0]<ppX+0.75f  && cSpine[i][1]>ppY-1.75f && cSpine[i][1]<ppY+1.25f){
					return true;
				}

					
				// angolo SPINE [0] / [3]
				if(cSpine[i][0]>ppX-0.75f && cSpine[i][0]<ppX+0.75f  && cSpine[i][3]>ppY-1.75f && cSpine[i][3]<ppY+1.25f){
					return true;
				}


				// angolo SPINE [2] / [3]
				if(cSpine[i][2]>ppX-0.75f && cSpine[i][2]<ppX+0.75f && cSpine[i][3]>ppY-1.75f && cSpine[i][3]<ppY+1.25f){
					return true;
				}

					
				// angolo SPINE [2] / [1]
				if(cSpine[i][2]>ppX-0.75f && cSpine[i][2]<ppX+0.75f && cSpine[i][1]>ppY-1.75f && cSpine[i][1]<ppY+1.25f){
					return true;
				}
			}
		}

		// Also reached when cSpine is null or empty.
		return false;

	}



}
