package com.sydario.run.zaratwo;

public class _main_r_3world {

	int livest;
	
	float ppX;
	float ppY;
	
	boolean ppDead;
	/**
	 * Touches left before the next one costs a life; lowered by each hit in CollisionNemiciPP.
	 */
	int ppDeadTouchCount;
	/**
	 * While above zero, CollisionNemiciPP skips all checks; that method only raises it.
	 */
	int ppDeadTouchTimeCount;
	boolean ppDeadForEggs;
	
	boolean ppFungo;
	boolean ppIce;
	boolean ppInIce;
	boolean ppBolla;
	
	
	float[][] cE01;
	float[][] cE02;
	float[][] cE03;
	float[][] cE04;
	float[][] cE05;
	float[][] cE06;
	float[][] cE07;
	float[][] cE08;
	float[][] cE09;
	float[][] cE10;
	float[][] cE12;
	float[][] cE13;
	float[][] cE14;
	float[][] cE15;
	float[][] cE16;
	float[][] cE17;
	float[][] cE18;
	float[][] cE19;
	float[][] cE20;
	float[][] cE21;
	float[][] cE22;
	float[][] cE23;
	float[][] cE24;
	float[][] cE25;
	float[][] cE26;

	_main activity;
	world_u w_u;


	/**
	 * Checks the player against every enemy group in a fixed order and acts on the first overlap
	 * only, then returns. A box test is |dx| < half width and |dy| < half height, mostly 1.5 by
	 * 2.5, or 0.75 by 1.25 for small parts. Earlier groups win, so moving a block changes which
	 * hit counts.
	 */
	private void CollisionNemiciPP(){

		// No test at all while in a bubble, while dead, or while the touch cooldown is above zero.
		if (!ppBolla && !ppDead && ppDeadTouchTimeCount <= 0 ) {

			if (cE01 != null) {
				for (int i = 0; i < cE01.length; i++) {
					if (Math.abs(ppX - cE01[i][0]) < 1.5f && Math.abs(ppY - cE01[i][1]) < 2.5f) {
						// Every hit takes one touch. Only the hit that brings the count to exactly
						// zero costs a life; any other hit starts the cooldown and plays the touch
						// sound.
						if (--ppDeadTouchCount == 0) {
							livest--;
							ppDead = true;
						} else {
							ppDeadTouchTimeCount++;
							activity.gamesound.PlayPPtouch();
						}
						return;
					}
					// fatine
					if (cE01[i][8] == 1) {
						// Second box for the same entry, at [11], [12], tested only when [8] is 1.
						if (Math.abs(ppX - cE01[i][11]) < 1.5f && Math.abs(ppY - cE01[i][12]) < 2.5f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}
				}
			}


			if (cE02 != null) {
				for (int i = 0; i < cE02.length; i++) {

					if (Math.abs(ppX - cE02[i][0]) < 1.5f && Math.abs(ppY - cE02[i][1]) < 2.5f) {
						if (--ppDeadTouchCount == 0) {
							livest--;
							ppDead = true;
						} else {
							ppDeadTouchTimeCount++;
							activity.gamesound.PlayPPtouch();
						}
						return;
					}
				}
			}

			if (cE03 != null) {
				for (int i = 0; i < cE03.length; i++) {
						if (Math.abs(ppX - cE03[i][0]) < 1.5f && Math.abs(ppY - cE03[i][1]) < 2.5f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
					}
				}
			}

			if (cE04 != null) {
				for (int i = 0; i < cE04.length; i++) {	

					if (cE04[i][5] == 1) {	
						if (Math.abs(ppX - cE04[i][0]) < 1.5f && Math.abs(ppY - cE04[i][1]) < 2.5f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}
				}
			}	


			if (cE05 != null) {
				for (int i = 0; i < cE05.length; i++) {
					if (cE05[i][6] == 1) {
						if (Math.abs(ppX - cE05[i][0]) < 1.5f && Math.abs(ppY - cE05[i][1]) < 2.5f) {
							// An entry with [4] = 7 never hurts. Only the fatal hit sets it; a
							// non-fatal hit leaves the entry armed.
							if (cE05[i][4] != 7) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
									// Only this group sets it, and only on a fatal hit.
									ppDeadForEggs = true;
									// destroy the monster
									cE05[i][4] = 7;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
							}
						}
					}
				}
			}	


			if (cE06 != null) {
				for (int i = 0; i < cE06.length; i++) {
					// only for collid. horizontal =  large area!
					if (Math.abs(ppX - cE06[i][0]) < 6f && Math.abs((ppY - cE06[i][1]) + 2f) < 2.5f) {
						if (cE06[i][2] == 2 && cE06[i][3] > 8) { // is up and az > 8
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}
				}
			}		



			if (cE07 != null) {
				for (int i = 0; i < cE07.length; i++) {

					if (cE07[i][7] == 1) {				
						if (Math.abs(ppX - cE07[i][0]) < 1.5f && Math.abs(ppY - cE07[i][1]) < 2.5f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}

					// two verz
					if (cE07[i][17] == 1 && cE07[i][21] > 40 ) {					
						// The second part hurts only once [21] passes 40, with the small box
						// around [18], [19].
						if (Math.abs(ppX - cE07[i][18]) < 0.75f && Math.abs(ppY - cE07[i][19]) < 1.25f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}

				}
			}		



			if (cE08 != null) {
				for (int i = 0; i < cE08.length; i++) {
					if (cE08[i][2] == 1) {
						if (Math.abs(ppX - cE08[i][0]) < 1.5f && Math.abs(ppY - cE08[i][1]) < 2.5f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;							
						}
					}
				}
			}


			if (cE09 != null) {
				for (int i = 0; i < cE09.length; i++) {
						if (cE09[i][5] == 1) {
							if (Math.abs(ppX - cE09[i][0]) < 1.5f && Math.abs(ppY - cE09[i][1]) < 2.5f) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
						}
					}
				}
			}

			if (cE10 != null) {
				for (int i = 0; i < cE10.length; i++) {
					if (cE10[i][12] == 1) {
						if (Math.abs(ppX - cE10[i][0]) < 1.5f && Math.abs(ppY - cE10[i][1]) < 2.5f) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
								}
						}
				}
			}	

			if (cE12 != null) {
				for (int i = 0; i < cE12.length; i++) {
					// Position is read from [2] and [3] here, not [0] and [1], and the box is only
					// 1.25 tall.
					if ( (cE12[i][4] == 0 || cE12[i][5] == 4) ) {
						if ( Math.abs(ppX - cE12[i][2]) < 1.5f && Math.abs(ppY - cE12[i][3]) < 1.25f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}
				}
			}


			if (cE13 != null) {
				for (int i = 0; i < cE13.length; i++) {
					if (Math.abs(ppX - cE13[i][0]) < 0.75f && Math.abs(ppY - cE13[i][1]) < 1.25f) {
						// Hurts only while [1] is below [5] and [2] equals [6].
						if (cE13[i][1] < cE13[i][5]) {
							if (cE13[i][2] == cE13[i][6]) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
							}
						}
					}
				}
			}


			// player in ice
			if (cE14 != null) {
				// Cleared only when cE14 exists, so without ice it keeps its last value. A match
				// returns at once, so cE15 to cE26 are not checked on that call. ppIce is set here
				// but never cleared in this class.
				ppInIce = false;
				for (int i = 0; i < cE14.length; i++) {
					if (cE14[i][5] == 1) {
						if ((Math.abs(ppX - cE14[i][0]) < 1.5f ) && (Math.abs(ppY - cE14[i][1]) < 2.5f ) ) {
							ppIce = ppInIce = true;
							return;
						}
					}
				}
			}



			if (cE15 != null) {
				for (int i = 0; i < cE15.length; i++) {
						if (Math.abs(ppX - cE15[i][0]) < 1.5f && Math.abs(ppY - cE15[i][1]) < 2.5f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
					}
				}
			}


			if (cE16 != null) {
				for (int i = 0; i < cE16.length; i++) {
					if (cE16[i][7] == 1) {

						if ((Math.abs(ppX - cE16[i][8]) < 0.75f ) && (Math.abs(ppY - cE16[i][9]) < 1.25f ) ) {
							if (cE16[i][10] == 0) {
								// The animation starts a quarter unit from the player, the side
								// picked by [10].
								w_u.Anim06Add(this, ppX + 0.25f, cE16[i][9], cE16[i][10]);
							} else {
								w_u.Anim06Add(this, ppX - 0.25f, cE16[i][9], cE16[i][10]);
							}
							ppFungo = true;
							// Cleared so each entry fires once. This branch costs no touch, yet
							// still returns before the later groups are checked.
							cE16[i][7] = 0;
							activity.gamesound.PlayE16hit();
							return;
						}
					}
				}
			}




			if (cE17 != null) {
				for (int i = 0; i < cE17.length; i++) {
					if (cE17[i][5] == 1) {
						if ((Math.abs(ppX - cE17[i][0]) < 0.75f ) && (Math.abs(ppY - cE17[i][1]) < 1.25f )) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}
				}
			}


			if (cE18 != null) {
				for (int i = 0; i < cE18.length; i++) {

					if (Math.abs(ppX - cE18[i][0]) < 1.5f && Math.abs(ppY - cE18[i][1]) < 2.5f) {
						if (--ppDeadTouchCount == 0) {
							livest--;
							ppDead = true;
						} else {
							ppDeadTouchTimeCount++;
							activity.gamesound.PlayPPtouch();
						}
						return;
					}
				}
			}


			if (cE19 != null) {
				for (int i = 0; i < cE19.length; i++) {
					if (Math.abs(ppX - cE19[i][0]) < 0.75f && Math.abs(ppY - cE19[i][1]) < 1.25f) {
						// Same rule as cE13, except [2] must be 0.
						if (cE19[i][1] < cE19[i][5]) {

							if (cE19[i][2] == 0) {

								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
							}
						}
					}
				}
			}


			if (cE20 != null) {
				for (int i = 0; i < cE20.length; i++) {
						if (cE20[i][8] == 1) {
							if (Math.abs(ppX - cE20[i][0]) < 1.5f && Math.abs(ppY - cE20[i][1]) < 2.5f) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
						}
					}

					//---------------------------------- armatura 01
					if (cE20[i][9] == 1) {
						if ( (Math.abs(ppX - cE20[i][10]) < 0.75f) && (Math.abs(ppY - cE20[i][11]) < 1.25f) ) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;							
						}
					}

				}
			}



			if (cE21 != null) {
				for (int i = 0; i < cE21.length; i++) {
					if (cE21[i][2] == 1) {
						if (Math.abs(ppX - cE21[i][0]) < 1.5f && Math.abs(ppY - cE21[i][1]) < 2.5f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}
				}
			}


			if (cE22 != null) {
				for (int i = 0; i < cE22.length; i++) {

					if (cE22[i][3] == 1) {				
						if (Math.abs(ppX - cE22[i][0]) < 1.5f && Math.abs(ppY - cE22[i][1]) < 2.5f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}

					// two verz
					if (cE22[i][8] == 1) {					
						if (Math.abs(ppX - cE22[i][9]) < 0.75f && Math.abs(ppY - cE22[i][10]) < 1.25f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}

							return;
						}
					}
				}
			}


			if (cE23 != null) {
				for (int i = 0; i < cE23.length; i++) {
						if (cE23[i][14] == 1) {
							if (Math.abs(ppX - cE23[i][0]) < 0.75f && Math.abs(ppY - cE23[i][1]) < 1.25f) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
						}
					}
				}
			}



			if (cE24 != null) {
				for (int i = 0; i < cE24.length; i++) {

					if (cE24[i][10] == 1) {					
						if (Math.abs(ppX - cE24[i][0]) < 0.75f && Math.abs(ppY - cE24[i][1]) < 1.25f) {
							if (--ppDeadTouchCount == 0) {
								livest--;
								ppDead = true;
							} else {
								ppDeadTouchTimeCount++;
								activity.gamesound.PlayPPtouch();
							}
							return;
						}
					}

					// opener plate
					if (cE24[i][14] != 0) {
						// plate to left
						if (cE24[i][16] == 0) {
							// The plate box is centred 1.5 left of [14] and 1 above [15]. [14]
							// doubles as the on flag, so a plate at x 0 is never tested.
							if (Math.abs(ppX - cE24[i][14] + 1.5f) < 0.75f && Math.abs(ppY - cE24[i][15] -1) < 1.25f) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
							}
							
						} else {	
							// Same box mirrored, centred 1.5 right of [14].
							if (Math.abs(ppX - cE24[i][14] - 1.5f) < 0.75f && Math.abs(ppY - cE24[i][15] -1) < 1.25f) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
							}
						}
					}

				}
			}



			if (cE25 != null) {
				for (int i = 0; i < cE25.length; i++) {
						if (cE25[i][5] == 1) {
							if (Math.abs(ppX - cE25[i][0]) < 0.75f && Math.abs(ppY - cE25[i][1]) < 1.25f) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
						}
					}
				}
			}	


			if (cE26 != null) {
				for (int i = 0; i < cE26.length; i++) {
					// start on
					if (cE26[i][14] != 0) {

						// FALSE on tunnel start
						if (cE26[i][15] == 0) {
							// The box grows with [14]: each step above 11 adds 0.2 to both half
							// sizes, so [14] = 16 gives 1.75 by 2.25, while values under 11 shrink
							// it. The box is centred 1.8 below [1].
							if (Math.abs(ppX - cE26[i][0]) < 0.75f + ((cE26[i][14] - 11) * 0.2f) && Math.abs(ppY - cE26[i][1] + 1.8f) < 1.25f + ((cE26[i][14] - 11) * 0.2f)) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
							}
						}

						// FALSE on tunnel end
						if (cE26[i][15] != 0) {
							// [15] is both the switch between the two branches and the end's x,
							// with [16] as its y, so an end at x 0 is tested as a start instead.
							if (Math.abs(ppX - cE26[i][15]) < 0.75f + ((cE26[i][14] - 11) * 0.2f) && Math.abs(ppY - cE26[i][16] +1.8f) < 1.25f + ((cE26[i][14] - 11) * 0.2f)) {
								if (--ppDeadTouchCount == 0) {
									livest--;
									ppDead = true;
								} else {
									ppDeadTouchTimeCount++;
									activity.gamesound.PlayPPtouch();
								}
								return;
							}
						}
					}
				}
			}

		}
	}	
	

}
