package com.sydario.run.zaratwo;

public class _main_r_3world {
	float[][] cE01;
	float[][] cE03;
	float[][] cE04;
	float[][] cE05;
	float[][] cE07;
	float[][] cE08;
	float[][] cE09;
	float[][] cE10;
	float[][] cE14;
	float[][] cE15;
	float[][] cE16;
	float[][] cE18;
	float[][] cE20;
	float[][] cE21;
	float[][] cE22;
	float[][] cE23;
	float[][] cE24;
	float[][] cE25;
	float[][] cE26;
	float[][] cShots;
	int score_temp;
	_main activity;
	world_u w_u;

	// CONTROLLO COLLISIONI ENEMIES-SHOTS
	// ogni shot colpisce al massimo un nemico: ciclo2 diventa false al primo colpo
	// e i gruppi successivi non vengono piu' controllati per quello shot
	private void CollisionNemiciShot() {
		// Shots are walked from the last index down. If ShotRemoveAt(this, i) shortens cShots,
		// only index i and those above it can move, and the shots still to be checked keep their
		// places.
		boolean ciclo2 = false;

		// SHOTS
		for (int i = cShots.length - 1; i >= 0; i--) {
			// Each shot starts free. Every group tests ciclo2 first, so after a hit no later group
			// reads cShots[i] again.
			ciclo2 = true;

			// 01
			if (cE01!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE01.length; j++) {

						// Groups 01, 16 and 18 only absorb the shot with an animation. The enemy
						// keeps its state and no score is added.
						if (Math.abs(cE01[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE01[j][1] - cShots[i][1]) < 1) {
							// The animation reads cShots[i], so it has to be added before
							// ShotRemoveAt.
							w_u.Anim03Add(this, cShots[i][0], cShots[i][1]);
							w_u.ShotRemoveAt(this, i);
							ciclo2 = false;
							break;
						}

					}

			// 03
			if (cE03!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE03.length; j++) {

						// The hit box is |dx| < 1 across and |dy| < 2 vertically. The other groups
						// use heights of 1, 1.5 or 1.8.
						if (Math.abs(cE03[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE03[j][1] - cShots[i][1]) < 2) {
							w_u.ShotRemoveAt(this, i);
							// The first hit takes [10] from 0 straight to 2, and later hits add 1
							// each: 0, 2, 3, 4.
							cE03[j][10] += 1;
							if (cE03[j][10] == 1) {
								cE03[j][10]+=1;
							}
							ciclo2 = false;
							break;
						}

					}

			// 04
			if (cE04!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE04.length; j++) {

						// Only rows with [5] == 1 can be hit. The hit sets it to 0, so each row
						// takes one shot and scores nothing.
						if (Math.abs(cE04[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE04[j][1] - cShots[i][1]) < 2
								&& cE04[j][5] == 1) {
							w_u.ShotRemoveAt(this, i);
							cE04[j][5] = 0;
							ciclo2 = false;
							break;
						}

					}

			// 05
			if (cE05!=null)
				if (ciclo2 == true)
					for (int k = 0; k < cE05.length; k++) {

						// The kill groups share one rule: a row counts only while its flag is 1,
						// and a kill clears the flag, adds 10 to score_temp and drops a fruit
						// there. Here rows with [4] == 7 are skipped as well.
						if (cE05[k][6] == 1 && cE05[k][4] != 7 && Math.abs(cE05[k][0] - cShots[i][0]) < 1
								&& Math.abs(cE05[k][1] - cShots[i][1]) < 1) {	
							activity.gamesound.PlayEdied();
							w_u.ShotRemoveAt(this, i);
							cE05[k][6] = 0;
							score_temp += 10;							
							// The fruit is raised by 0.5 here and in group 08.
							w_u.FruitAdd(this, cE05[k][0], cE05[k][1]+0.5f);
							ciclo2 = false;
							break;
						}

					}
			
			// 07
			if (cE07!=null)
				if (ciclo2 == true)
					for (int k = 0; k < cE07.length; k++) {
						if (cE07[k][7] == 1 
								&& Math.abs(cE07[k][0] - cShots[i][0]) < 1
								&& Math.abs(cE07[k][1] - cShots[i][1]) < 1) {
							// The shot is spent even when [3] is neither 0 nor 1, and then nothing
							// else changes.
							w_u.ShotRemoveAt(this, i);
							if (cE07[k][3] == 0) {
								 
								activity.gamesound.PlayEdied();
								cE07[k][7] = 0;
								score_temp += 10;								
								w_u.FruitAdd(this, cE07[k][0], cE07[k][1]);
							} else if (cE07[k][3] == 1){
									// While [3] is 1, each hit only lowers [4]. When [4] reaches 0
									// the row drops to [3] = 0, so the next hit kills. With [4] =
									// 2, the third hit kills.
									cE07[k][4]-=1;
									if (cE07[k][4]==0) {
										cE07[k][3]=0;
										cE07[k][6]+=7;
										cE07[k][12]=1;
										// Position [0], [1], [2] is saved into [13], [14], [16] at
										// the moment [4] runs out.
										cE07[k][13]=cE07[k][0];
										cE07[k][14]=cE07[k][1];
										cE07[k][16]=cE07[k][2];
									}
							}
							ciclo2 = false;
							break;
						}
					}

			// 08
			if (cE08!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE08.length; j++) {

						if (cE08[j][2] == 1 && Math.abs(cE08[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE08[j][1] - cShots[i][1]) < 1) {
							activity.gamesound.PlayEdied();
							w_u.ShotRemoveAt(this, i);
							cE08[j][2] = 0;
							score_temp += 10;								
							w_u.FruitAdd(this, cE08[j][0], cE08[j][1]+0.5f);							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 09
			if (cE09!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE09.length; j++) {

						if (cE09[j][5] == 1 && Math.abs(cE09[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE09[j][1] - cShots[i][1]) < 1) {
							activity.gamesound.PlayEdied();
							w_u.ShotRemoveAt(this, i);
							cE09[j][5] = 0;
							score_temp += 10;								
							w_u.FruitAdd(this, cE09[j][0], cE09[j][1]);							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 10
			if (cE10!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE10.length; j++) {

						if (cE10[j][12] == 1 && Math.abs(cE10[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE10[j][1] - cShots[i][1]) < 1) {
							activity.gamesound.PlayEdied();
							w_u.ShotRemoveAt(this, i);
							cE10[j][12] = 0;
							score_temp += 10;								
							w_u.FruitAdd(this, cE10[j][0], cE10[j][1]);							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 14
			if (cE14!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE14.length; j++) {

						if (cE14[j][5] == 1 && Math.abs(cE14[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE14[j][1] - cShots[i][1]) < 1) {
							w_u.ShotRemoveAt(this, i);
							
							activity.gamesound.PlayEdied();
							cE14[j][5] = 0;
							score_temp += 10;								
							w_u.FruitAdd(this, cE14[j][0], cE14[j][1]);							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 15
			if (cE15!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE15.length; j++) {

						if (Math.abs(cE15[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE15[j][1] - cShots[i][1]) < 1) {
							w_u.ShotRemoveAt(this, i);
							// This counts like group 03: [8] goes from 0 to 2 on the first hit,
							// then up by 1.
							cE15[j][8] += 1;
							if (cE15[j][8] == 1) {
								cE15[j][8]+=1;
							}
							ciclo2 = false;
							break;
						}

					}

			// 16
			if (cE16!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE16.length; j++) {

						if (Math.abs(cE16[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE16[j][1] - cShots[i][1]) < 2) {
							// Anim06Add reads cShots[i] including [2], so it has to run before the
							// removal.
							w_u.Anim06Add(this, cShots[i][0], cShots[i][1], cShots[i][2]);
							w_u.ShotRemoveAt(this, i);
							ciclo2 = false;
							break;
						}

					}

			// 18
			if (cE18!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE18.length; j++) {

						if (Math.abs(cE18[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE18[j][1] - cShots[i][1]) < 1) {
							w_u.Anim03Add(this, cShots[i][0], cShots[i][1]);
							w_u.ShotRemoveAt(this, i);
							ciclo2 = false;
							break;
						}

					}

			// 20
			if (cE20!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE20.length; j++) {

						if (cE20[j][8] == 1 && Math.abs(cE20[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE20[j][1] - cShots[i][1]) < 1) {
							w_u.ShotRemoveAt(this, i);
							
							activity.gamesound.PlayEdied();
							cE20[j][8] = 0;
							score_temp += 10;								
							w_u.FruitAdd(this, cE20[j][0], cE20[j][1]);							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 21
			if (cE21!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE21.length; j++) {

						if (cE21[j][2] == 1 && Math.abs(cE21[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE21[j][1] - cShots[i][1]) < 1) {
							w_u.ShotRemoveAt(this, i);
													
							activity.gamesound.PlayEdied();
							cE21[j][2] = 0;
							score_temp += 10;								
							w_u.FruitAdd(this, cE21[j][0], cE21[j][1]);							
							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 22
			if (cE22!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE22.length; j++) {

						if (cE22[j][3] == 1 && Math.abs(cE22[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE22[j][1] - cShots[i][1]) < 1.8f) {
							w_u.ShotRemoveAt(this, i);
													
							activity.gamesound.PlayEdied();
							cE22[j][3] = 0;
							score_temp += 10;								
							// Besides the kill, [4] is set to 11 and [7] to 0.
							cE22[j][4]=11;
							cE22[j][7]=0;
							w_u.FruitAdd(this, cE22[j][0], cE22[j][1]);							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 23
			if (cE23!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE23.length; j++) {

						if (cE23[j][14] == 1 && Math.abs(cE23[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE23[j][1] - cShots[i][1]) < 1) {
							w_u.ShotRemoveAt(this, i);
													
							activity.gamesound.PlayEdied();
							cE23[j][14] = 0;
							score_temp += 10;								
							w_u.FruitAdd(this, cE23[j][0], cE23[j][1]);							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 24
			if (cE24!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE24.length; j++) {

						if (cE24[j][10] == 1 && Math.abs(cE24[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE24[j][1] - cShots[i][1]) < 1.5f) {
							w_u.ShotRemoveAt(this, i);
													
							activity.gamesound.PlayEdied();
							cE24[j][10] = 0;
							score_temp += 10;								
							
							w_u.FruitAdd(this, cE24[j][0], cE24[j][1]);							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 25
			if (cE25!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE25.length; j++) {

						if (cE25[j][5] == 1 && Math.abs(cE25[j][0] - cShots[i][0]) < 1
								&& Math.abs(cE25[j][1] - cShots[i][1]) < 1.5f) {
							w_u.ShotRemoveAt(this, i);
													
							activity.gamesound.PlayEdied();
							cE25[j][5] = 0;
							score_temp += 10;								
							w_u.FruitAdd(this, cE25[j][0], cE25[j][1]);							
							
							ciclo2 = false;
							break;
							
						}

					}

			// 26
			if (cE26!=null)
				if (ciclo2 == true)
					for (int j = 0; j < cE26.length; j++) {
						// The body box is centred 1 above [1], 0.5 across and 1.5 vertically, and
						// the fruit uses the same +1. This group leaves ciclo2 unchanged, which
						// works only because it is the last group.
						if (cE26[j][12] == 1
								&& Math.abs(cE26[j][0] - cShots[i][0]) < 0.5f
								&& Math.abs(cE26[j][1] + 1 - cShots[i][1]) < 1.5f) {
							w_u.ShotRemoveAt(this, i);
																
							activity.gamesound.PlayEdied();
							cE26[j][12] = 0;
							score_temp += 10;
							w_u.FruitAdd(this, cE26[j][0], cE26[j][1] + 1);
							break;
						}
						// The guard is tested only when the body was missed, and while [13] != 9
						// it absorbs the shot with no score. An [15] of exactly 0 places the guard
						// 1.8 below the enemy itself, so an alternate x of 0 cannot be expressed.
						if(cE26[j][13] != 9){
							// protezione: lo shot viene assorbito senza colpire il nemico
							if (cE26[j][15] == 0) {
								if (Math.abs(cE26[j][0] - cShots[i][0]) < 0.5f
										&& Math.abs(cE26[j][1] - 1.8f - cShots[i][1]) < 0.6f) {
									w_u.ShotRemoveAt(this, i);
									break;
								}
							} else {
								// posizione alternativa della protezione in [15]/[16]
								if (Math.abs(cE26[j][15] - cShots[i][0]) < 0.5f
										&& Math.abs(cE26[j][16] - 1.8f - cShots[i][1]) < 0.6f) {
									w_u.ShotRemoveAt(this, i);
									break;
								}
							}

						}
					}
		}
	}


}
