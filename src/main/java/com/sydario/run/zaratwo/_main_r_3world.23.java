package com.sydario.run.zaratwo;

import android.graphics.PointF;

public class _main_r_3world {

float Ftemp0;

int jump_adj;

int lives;
int livest;

int ltype;

float[][] cGoDown;
float tppX;
float tppY;

float ppX;
float ppY;
float ppYstart;

int ipp;

boolean ppFungo;
boolean ppIce;
boolean ppInIce;
int ppIceIndex;
int ppIceCount;

boolean ppTurbo;
int turbo_frame_count;
int turbo_time;
int autoturbo;

boolean temp_rightA;

boolean direction;
int deadFramesC;
int fungoFramesC;
int endFramesC;

boolean ppLevelEnd;
boolean ppDead;
int ppDeadTouchCount;
int ppDeadTouchTimeCount;
boolean game_over;

float v0;
float time;
float ppXspeed;

boolean jumping;
boolean falling;
boolean Bpressed;

float cYdownCup;
float cYdownCdw;
float cYupC;

PointF inter;

int collisione;
	
int pp_speed_anim_w_c;
int pp_speed_anim_r_c;	

ctrl controller;
_main activity;

	private void SetcGoDown() {

		// Nothing moves while there is no table, while paused, at level end or while dead.
		if(this.cGoDown == null)return;		
		if(controller.game_pause)return;
		if(this.ppLevelEnd)return;
		if(this.ppDead)return;
		for(int i=0;i<cGoDown.length;i++){

			// Feet are 1.75 below ppY. A row counts as stood on when ppX lies within columns 0..1
			// and the feet are within 0.005 of column 2.
			if(this.ppX >= cGoDown[i][0]
			&& this.ppX <= cGoDown[i][1] 
			&& (Math.abs((this.ppY - 1.75f) - cGoDown[i][2]) < 0.005f)){

				// While stood on, column 2 sinks by column 6 each frame with no lower bound.
				// Otherwise it rises by column 7, capped at column 3.
				cGoDown[i][2] -= cGoDown[i][6];
			}
			else{

				cGoDown[i][2] += cGoDown[i][7];
				if(cGoDown[i][2] > cGoDown[i][3]){
					cGoDown[i][2] = cGoDown[i][3];
				}


			}

		}

	}

	private void SetPP() {
		
		if(ppDead){
			this.ppDeadTouchTimeCount = 0;
			// Game over follows only when lives has reached 0. Otherwise the death sound starts
			// once, and deadFramesC counts frames while dead.
			if (lives == 0) {
				game_over = true;
			} else {
				if (activity.gamesound.ID_pp_died_playing == 0) {
					activity.gamesound.PlayPPdied();
				}
			}
			if (!game_over) {
				this.deadFramesC++;
			}
			
			this.ipp = 16;
		}
		else{
			// Pause sends the frame here even during fungo or ice, so their timers stand still.
			// Only the level-end animation still runs while paused.
			if (!ppFungo && !ppIce || controller.game_pause) {
				if ( this.ppLevelEnd) {
					ppDeadTouchTimeCount = 0;
					if (this.ipp >= 20 && this.ipp <= 27) {
						// The level-end animation loops frames 20..27, advancing on every second
						// endFramesC.
						if((this.endFramesC % 2) == 0){
							this.ipp++;
							if (this.ipp > 27) {
								this.ipp = 20;
							}
						}
					}
					else{
						this.ipp = 20;
					}
				}
				else{
					if (!controller.game_pause) {
						// Once started elsewhere, this timer runs to 60 and then returns to 0.
						if (this.ppDeadTouchTimeCount > 0) {
							this.ppDeadTouchTimeCount++;
							if (this.ppDeadTouchTimeCount > 60) {
								this.ppDeadTouchTimeCount = 0;
							}
						}

						// --------------------------- Turbo start
						if (this.ppTurbo && this.turbo_time == 90) {
							if (controller.rightA) {

								this.turbo_frame_count -= 4;
								if (this.turbo_frame_count < 0) {
									this.turbo_frame_count = 0;
								}
							}
						}
						if (!this.ppTurbo && !controller.shot) {
							if (controller.rightA) {

								// Holding run for 30 frames without shooting starts turbo for 90.
								// Each frame off the button takes one back, down to 0.
								this.autoturbo++;
								if (this.autoturbo > 30) {
									this.autoturbo = 30;
								}
								if (this.autoturbo == 30) {

									this.ppTurbo = true;
									this.turbo_frame_count = 0;
									this.turbo_time = 90;
									this.autoturbo = 0;
								}

							} else {
								this.autoturbo--;
								if (autoturbo < 0) {
									autoturbo = 0;
								}
							}

						}
						// --------------------------- Turbo end

						// --------------------------- Azioni start
						if (this.jumping || this.falling) {

						} else {
							// The run state is latched only on the ground, so holding or releasing
							// the run button in mid-air does not change the speed cap.
							this.temp_rightA = controller.rightA;
						}

						if (!controller.leftL && !controller.leftR) {
							if (this.ppXspeed > 0.0f) {
								if (this.onIceHoriz(this.ppX, this.ppY)
										|| this.onIceObliq(this.ppX,
												this.ppY)) {
									// Without left/right input, speed decays by 0.025 per frame,
									// or 0.010 on ice, and stops at zero without changing sign.
									this.ppXspeed -= 0.010f;
								} else {
									this.ppXspeed -= 0.025f;
								}
								if (this.ppXspeed < 0.0f) {
									this.ppXspeed = 0.0f;
								}
								this.ppX += this.ppXspeed;
								// Level type 2 limits x to 1..39; every other type allows 1..279.
								if(this.ltype == 2){
									if (this.ppX > 39.0f) {
										this.ppX = 39.0f;
									}
								}else{
									if (this.ppX > 279.0f) {
										this.ppX = 279.0f;
									}
								}
							}
							else if (this.ppXspeed < 0.0f) {
								if (this.onIceHoriz(this.ppX, this.ppY)
										|| this.onIceObliq(this.ppX,
												this.ppY)) {
									this.ppXspeed += 0.010f;
								} else {
									this.ppXspeed += 0.025f;
								}
								if (this.ppXspeed > 0.0f) {
									this.ppXspeed = 0.0f;
								}
								this.ppX += this.ppXspeed;
								if (this.ppX < 1.0f) {
									this.ppX = 1.0f;
								}
							}

						} else {

							if (controller.leftL) {
								if (!this.temp_rightA && !this.ppTurbo) {
									// Walking pulls the speed toward ±0.25 and running or turbo
									// toward ±0.40, in steps of 0.025 (0.010 on ice). A faster
									// speed is eased down rather than cut.
									if (this.ppXspeed < -0.25f) {

										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(
														this.ppX,
														this.ppY)) {
											this.ppXspeed += 0.010f;
										} else {
											this.ppXspeed += 0.025f;
										}
										if (this.ppXspeed > -0.25f) {
											this.ppXspeed = -0.25f;
										}
									} else if (this.ppXspeed > -0.25f) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed -= 0.010f;
										} else {
											this.ppXspeed -= 0.025f;
										}
										if (this.ppXspeed < -0.25f) {
											this.ppXspeed = -0.25f;
										}

									}
								} else {
									if (this.ppXspeed > -0.40f) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed -= 0.010f;
										} else {
											this.ppXspeed -= 0.025f;
										}
										if (this.ppXspeed < -0.40f) {
											this.ppXspeed = -0.40f;
										}
									}
								}

							} else {
								if (!this.temp_rightA && !ppTurbo) {
									if (this.ppXspeed > 0.25f) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed -= 0.010f;
										} else {
											this.ppXspeed -= 0.025f;
										}
										if (this.ppXspeed < 0.25f) {
											this.ppXspeed = 0.25f;
										}
									} else if (this.ppXspeed < 0.25f) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed += 0.010f;
										} else {
											this.ppXspeed += 0.025f;
										}
										if (this.ppXspeed > 0.25f) {
											this.ppXspeed = 0.25f;
										}
									}
								} else {
									if (this.ppXspeed < 0.40f) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed += 0.010f;
										} else {
											this.ppXspeed += 0.025f;
										}
										if (this.ppXspeed > 0.40f) {
											this.ppXspeed = 0.40f;
										}
									}
								}
							}

							this.ppX += this.ppXspeed;
							 if(this.jumping){
								 if(this.ppXspeed < 0){
									 // Jumping adds a fixed push in the direction of travel: with
									 // jump_adj = 2 that is 0.05 + 0.10 = 0.15 units per frame.
									 this.ppX -= 0.05f + ((float) this.jump_adj * 0.05f);
								 }else if(this.ppXspeed > 0){
									 this.ppX += 0.05f + ((float) this.jump_adj * 0.05f);								 
								 }
							 }

							if (this.ppX < 1.0f) {
								this.ppX = 1.0f;
								this.ppXspeed = 0.0f;
							}
							if(this.ltype == 2){
								if (this.ppX > 39.0f) {
									this.ppX = 39.0f;
									this.ppXspeed = 0.0f;
								}
							}else{
								if (this.ppX > 279.0f) {
									this.ppX = 279.0f;
									this.ppXspeed = 0.0f;
								}
							}
						}

						if (this.ppXspeed == 0.0f) {
							// A surface's horizontal movement is applied only while the player has
							// no speed of their own.
							this.ppX += this.GetcDownMovXSpeed(this.ppX, this.ppY);
						}

						this.cYdownCdw = GetYcDown(this.ppX, this.ppY - 1.75f,
								true, true, true, true, true);
						cYdownCup = GetYcDown(this.ppX, this.ppY - 1.75f,
								false, true, true, true, true);
						// The head is 1.25 above ppY; cYupC is the ceiling above it.
						this.cYupC = GetYcUp(this.ppX, this.ppY + 1.25f);

						if (this.jumping) {

							this.time += 33f / 1000;
							// The jump follows y = ppYstart + v0*t - 24*t*t, with t advancing
							// 0.033 s per frame. With v0 = 22.5 the peak comes at t = 22.5/48 ≈
							// 0.47 s (about 14 frames), about 5.27 units above the start.
							Ftemp0 = this.ppYstart + this.v0 * this.time
									- this.time * this.time * 24f;
							// Descent is capped at 1.0 unit per frame; only a smaller drop takes
							// the exact parabola value.
							if (this.ppY - Ftemp0 > 1.0f) {
								this.ppY -= 1.0f;
							} else {
								this.ppY = Ftemp0;
							}

							if (this.ppY + 1.25f > this.cYupC) {
								this.ppY = this.cYupC - 1.25f;
								// After a head hit, time is pushed forward until the parabola
								// stays below the ceiling, so the next frame does not rise into it
								// again. The loop ends because the -24*t*t term always wins.
								while (this.ppYstart + this.v0 * this.time
										- this.time * this.time * 24f + 1.25f > this.cYupC) {
									this.time += 33f / 1000;
								}
								activity.gamesound.PlayPPupcoll();
							}
							// interDown tests the foot path from last frame (tppX, tppY) to this
							// one. A crossing lands the jump only if one of the two height-gap
							// tests below passes; otherwise the jump carries on.
							this.inter = interDown(this.tppX,
									this.tppY - 1.75f, this.ppX,
									this.ppY - 1.75f);
							if (this.inter != null) {
								if (this.tppY - 1.75f > this.ppY - 1.75f
										&& GetYcDown(this.tppX,
												this.tppY - 1.75f, false, true,
												true, true, true)
												- (this.tppY - 1.75f) > 0.5f
										&& (this.ppY - 1.75f)
												- GetYcDown(this.ppX,
												this.ppY - 1.75f, true,
												true, true, true, true) > 0.5f) {
									this.ppX = this.inter.x;
									this.ppY = this.inter.y + 1.75f;
									this.ppYstart = this.ppY;
									this.jumping = false;
									this.time = 0.0f;

								} else if (this.tppY - 1.75f < this.ppY - 1.75f
										&& ((this.tppY - 1.75f)
												- GetYcDown(this.tppX,
														this.tppY - 1.75f,
														true, true, true, true,
														true) < 0.5f || GetYcDown(
												this.ppX,
												this.ppY - 1.75f, false,
												true, true, true, true)
												- (this.ppY - 1.75f) < 0.5f)) {
									this.ppX = this.inter.x;
									this.ppY = this.inter.y + 1.75f;
									this.ppYstart = this.ppY;
									this.jumping = false;
									this.time = 0.0f;
								}

							} else {
								// Dropping below y = -2 costs one from livest, not lives, and
								// marks death.
								if (this.ppY < -2.0f) {
									this.livest--;
									ppDeadTouchCount = 0;
									ppDead = true;
									activity.gamesound.PlayPPdiedfalling();
								}
							}

						} else {
							// Bpressed stays set until the button is released, so holding it gives
							// only one jump.
							if (controller.rightB && !this.Bpressed && !this.falling) {
								// jump start
								this.Bpressed = true;
								this.jumping = true;
								if (!this.temp_rightA && !this.ppTurbo) {
									activity.gamesound.PlayPPjump();
									this.v0 = 22.5f;
								} else {
									activity.gamesound.PlayPPjumpturbo();
									// Both jump kinds use the same v0; only the sound differs.
									this.v0 = 22.5f;
								}

								this.time += 33f / 1000;
								Ftemp0 = this.ppYstart + this.v0 * this.time
										- this.time * this.time * 24f;
								if (this.ppY - Ftemp0 > 1.0f) {
									this.ppY -= 1.0f;
								} else {
									this.ppY = Ftemp0;
								}

								if (this.ppY + 1.25f > this.cYupC) {
									this.ppY = this.cYupC - 1.25f;
									while (this.ppYstart + this.v0 * this.time
											- this.time * this.time * 24f + 1.25f > this.cYupC) {
										this.time += 33f / 1000;
									}
									activity.gamesound.PlayPPupcoll();
								}
							} else if (this.ppY - 1.75f - cYdownCdw < 1.0f
									&& !this.falling) {
								this.ppY = cYdownCdw + 1.75f;
								this.ppYstart = this.ppY;
								if (controller.leftD) {
									if (this.GetYcScala(this.ppX, this.ppY - 1.75f) != 0.0f) {
										this.time += 33f / 1000;
										Ftemp0 = this.ppYstart - 24f
												* (this.time * this.time);
										if (this.ppY - Ftemp0 > 1.0f) {
											this.ppY -= 1.0f;
										} else {
											this.ppY = Ftemp0;
										}
										this.falling = true;
									}
								}
							} else if (cYdownCup - this.ppY + 1.75f < 1.0f
									&& !this.falling) {
								this.ppY = cYdownCup + 1.75f;
								this.ppYstart = this.ppY;
								if (controller.leftD) {
									if (this.GetYcScala(this.ppX, this.ppY - 1.75f) != 0.0f) {
										this.time += 33f / 1000;
										Ftemp0 = this.ppYstart - 24f
												* (this.time * this.time);
										if (this.ppY - Ftemp0 > 1.0f) {
											this.ppY -= 1.0f;
										} else {
											this.ppY = Ftemp0;
										}
										this.falling = true;
									}
								}
							} else {

								this.time += 33f / 1000;
								Ftemp0 = this.ppYstart - 24f
										* (this.time * this.time);
								if (this.ppY - Ftemp0 > 1.0f) {
									this.ppY -= 1.0f;
								} else {
									this.ppY = Ftemp0;
								}

								this.inter = interDown(this.tppX, this.tppY
										- 1.75f, this.ppX, this.ppY
										- 1.75f);
								if (this.inter != null) {
									if (this.falling) {
										this.ppX = this.inter.x;
										this.ppY = this.inter.y + 1.75f;
										this.ppYstart = this.ppY;
										this.falling = false;
										this.time = 0.0f;
									}

								} else {
									if (this.ppY < -2.0f) {
										this.livest--;
										ppDeadTouchCount = 0;
										ppDead = true;
										activity.gamesound.PlayPPdiedfalling();
									} else {
										this.falling = true;
									}
								}
							}

						}

						if (!controller.rightB) {
							this.Bpressed = false;
						}

						if ((this.jumping || this.falling)) {
							this.ipp = 15;

						} else {
							if (!controller.leftL && !controller.leftR
									&& !this.ppTurbo) {
								this.ipp = 0;
							} else {
								if (!this.temp_rightA && !this.ppTurbo) {
									this.pp_speed_anim_r_c = 0;
									// Walking cycles frames 1..6, one step every 2 frames. Running
									// cycles 7..14 every frame. 15 is airborne, 16 dead and 0
									// standing.
									if (this.ipp > 6) {
										this.ipp = 0;
									}
									this.pp_speed_anim_w_c++;
									if (this.pp_speed_anim_w_c >= 2) {
										this.pp_speed_anim_w_c = 0;
										this.ipp++;

										if (this.ipp == 7) {
											this.ipp = 1;
										}
									}
								} else {
									this.pp_speed_anim_w_c = 0;
									if (this.ipp < 7 || this.ipp > 14) {
										this.ipp = 7;
									}
									this.pp_speed_anim_r_c++;
									if (this.pp_speed_anim_r_c >= 1) {
										this.pp_speed_anim_r_c = 0;
										this.ipp++;
										if (this.ipp == 15) {
											this.ipp = 7;
										}
									}
								}
								
								if(this.ltype == 2){
									// At either x limit the walk animation is replaced by the
									// standing frame.
									if (this.ppX <= 1.0f
											|| this.ppX >= 39.0f) {
										this.ipp = 0;
									}
								}else{
									if (this.ppX <= 1.0f
											|| this.ppX >= 279.0f) {
										this.ipp = 0;
									}
								}

							}

						}
						this.collisione = CollisionDetect(this.ppX, this.ppY);
						if (this.collisione > 0) {
							// Codes 1, 2, 7 and 8 push the player 0.025 right and stop leftward
							// speed. Codes 3 to 6 push left and stop rightward speed.
							if (this.collisione == 1 || this.collisione == 2
									|| this.collisione == 7
									|| this.collisione == 8) {
								if (this.ppXspeed <= 0.0f) {
									this.ppX += 0.025f;
									if (this.ppXspeed < 0.0f) {
										this.ppXspeed = 0.0f;
									}
								}
							} else if (this.collisione == 3
									|| this.collisione == 4
									|| this.collisione == 5
									|| this.collisione == 6) {
								if (this.ppXspeed >= 0.0f) {
									this.ppX -= 0.025f;
									if (this.ppXspeed > 0.0f) {
										this.ppXspeed = 0.0f;
									}
								}
							}
						}
						
					if(!this.ppDead){
						if(CollisionSpine()){
							this.livest--;
							ppDeadTouchCount = 0;
							ppDead = true;	                   				
						}
					}
							
					}

				}

			} else {
				
				if (this.ppFungo) {
					fungoFramesC++;
					// Frames 17..19 loop, advancing on every second frame. After 90 frames control
					// returns, and facing follows whichever direction is held.
					if(this.ipp < 17){
						this.ipp = 17;
					} else if((fungoFramesC % 2) == 0){
					
						if (this.ipp < 19) {
							this.ipp++;
						}else if(this.ipp == 19){
							this.ipp = 17;
						}							
					}
					if (fungoFramesC == 90) {
						this.falling = false;
						this.ppXspeed = 0.0f;
						this.time = 0;
						fungoFramesC = 0;
						this.ppFungo = false;
						this.ipp = 0;
						if (controller.leftR) {
							direction = true;
						}
						if (controller.leftL) {
							direction = false;
						}
					}
				
				}
				if (this.ppIce) {
					ipp = 0;
					this.ppIceCount++;

					if (this.ppInIce) {
						// While frozen, the index climbs one step every 6 frames up to 54. After
						// release it falls one step every 3 frames, and ice ends at 49.
						if (this.ppIceCount > 5) {
							this.ppIceIndex++;
							this.ppIceCount = 0;
						}
						if (this.ppIceIndex > 54) {
							this.ppIceIndex = 54;
						}
					} else {
						if (this.ppIceCount > 2) {
							this.ppIceIndex--;
							this.ppIceCount = 0;
						}

						if (this.ppIceIndex < 49) {
							this.ppIceIndex = 49;
							this.ppIce = false;
							this.ppXspeed = 0.0f;
							this.time = 0;

						}

					}

				}

				// During fungo or ice any jump turns into a plain fall. On the first fungo frame
				// the fall restarts from the current height.
				if (this.jumping || this.falling) {

					this.jumping = false;
					if (fungoFramesC == 1) {
						this.time = 0.0f;

						this.ppYstart = this.ppY;
					}

					this.time += 33f / 1000;
					Ftemp0 = this.ppYstart - 24f * (this.time * this.time);
					if (this.ppY - Ftemp0 > 1.0f) {
						this.ppY -= 1.0f;
					} else {
						this.ppY = Ftemp0;
					}

					this.inter = interDown(this.tppX, this.tppY - 1.75f,
							this.ppX, this.ppY - 1.75f);
					if (this.inter != null) {
						if (this.falling) {
							this.ppX = this.inter.x;
							this.ppY = this.inter.y + 1.75f;
							this.ppYstart = this.ppY;
							this.falling = false;
							this.time = 0.0f;

						}

					} else {
						if (this.ppY < -2.0f) {
							this.livest--;
							ppDeadTouchCount = 0;
							ppDead = true;
							activity.gamesound.PlayPPdiedfalling();
						} else {
							this.falling = true;
						}

					}
				}

			}
		}

	}

}
