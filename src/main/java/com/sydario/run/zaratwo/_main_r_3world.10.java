package com.sydario.run.zaratwo;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws and advances two enemy groups, with one float row per enemy. Drawing always runs; movement
 * runs only while the player is alive, the level is running and the game is not paused, so enemies
 * stay on screen but freeze.
 */
public class _main_r_3world
{

	o_e03 o_e03;
	o_e04 o_e04;
	float ppX, ppY;
	Random rnd;
	boolean ppLevelEnd, ppDead;

	float[][] cE03, cE04;
	
	ctrl controller;

	/**
	 * Row layout as used here: [0],[1] position, [2],[3] path centre, [4],[5] path amplitudes, [6]
	 * x divisor, [7] angle, [8] path pattern, [9] frame, [10] chase speed, [11] frame tick
	 * counter, [12] angle speed.
	 */
	private void DrawE03(GL10 gl)
	{

		if (cE03 != null)
		{

			for (int i = 0; i < cE03.length; i++)
			{ // Draw enemies

				// Rows farther than twice ppXminmax from the player in x are not drawn, though
				// they still move.
				if (Math.abs(ppX - cE03[i][0]) < _main_r.ppXminmax * 2)
				{
					gl.glPushMatrix();
					gl.glScalef(0.15f, 0.15f, 0f);

					// The view stops following the player within ppXminmax of either end of the
					// 0..280 range, so enemies are offset from the clamped edge instead of from
					// ppX.
					if (ppX <= _main_r.ppXminmax)
					{
						gl.glTranslatef(
								(_main_r.ppXminmax - cE03[i][0]) / 1.5f,
								(cE03[i][1] - 10) / 1.5f, 0);
					}
					else if (ppX >= 280 - _main_r.ppXminmax)
					{
						gl.glTranslatef(
								(280 - cE03[i][0] - _main_r.ppXminmax) / 1.5f,
								(cE03[i][1] - 10) / 1.5f, 0);
					}
					else
					{
						gl.glTranslatef((ppX - cE03[i][0]) / 1.5f,
								(cE03[i][1] - 10) / 1.5f, 0);
					}

					o_e03.draw(gl, (int) cE03[i][9]);

					gl.glPopMatrix();
				}
			}

			if (!ppDead && !ppLevelEnd && !controller.game_pause)
			{

				// Move enemies
				for (int i = 0; i < cE03.length; i++)
				{

					// Frames 0..3 each last 5 ticks, then wrap.
					cE03[i][11]++;
					// Frame
					if (cE03[i][11] % 5 == 0)
					{
						cE03[i][11] = 0;
						cE03[i][9]++;
						if (cE03[i][9] == 4)
						{
							cE03[i][9] = 0;
						}
					}

					// Zero chase speed means the enemy follows a pattern path; any other value
					// means it homes on the player.
					if (cE03[i][10] == 0)
					{

						cE03[i][7] += cE03[i][12]; // advance angle by its speed

						if (cE03[i][8] == 1)
						{

							// [6] must not be zero, or x turns NaN. A larger [6] makes x swing
							// more slowly than y. Patterns outside 1..7 leave the position
							// unchanged.
							cE03[i][0] = (float) (cE03[i][2] + cE03[i][4]
									* Math.cos(cE03[i][7] / cE03[i][6]));

							cE03[i][1] = (float) (cE03[i][3] + cE03[i][5]
									* Math.sin(cE03[i][7]));

						}
						else if (cE03[i][8] == 2)
						{

							cE03[i][0] = (float) (cE03[i][2] + cE03[i][4]
									* Math.sin(cE03[i][7] / cE03[i][6]));

							cE03[i][1] = (float) (cE03[i][3] + cE03[i][5]
									* Math.cos(cE03[i][7]));

						}
						else if (cE03[i][8] == 3)
						{

							cE03[i][0] = (float) (cE03[i][2] + cE03[i][4]
									* Math.cos(cE03[i][7] / cE03[i][6])
									* Math.sin(cE03[i][7]));

							cE03[i][1] = (float) (cE03[i][3] + cE03[i][5]
									* Math.cos(cE03[i][7])
									* Math.cos(cE03[i][7] / cE03[i][6]));
						}
						else if (cE03[i][8] == 4)
						{

							cE03[i][0] = (float) (cE03[i][2] + cE03[i][4]
									* Math.cos(cE03[i][7] / cE03[i][6])
									* Math.sin(cE03[i][7]));

							cE03[i][1] = (float) (cE03[i][3] + cE03[i][5]
									* Math.sin(cE03[i][7])
									* Math.sin(cE03[i][7] / cE03[i][6]));
						}
						else if (cE03[i][8] == 5)
						{

							cE03[i][0] = (float) (cE03[i][2] + cE03[i][4]
									* Math.sin(cE03[i][7] / cE03[i][6])
									* Math.sin(cE03[i][7]));

							cE03[i][1] = (float) (cE03[i][3] + cE03[i][5]
									* Math.sin(cE03[i][7])
									* Math.cos(cE03[i][7] / cE03[i][6]));
						}
						else if (cE03[i][8] == 6)
						{

							cE03[i][0] = (float) (cE03[i][2] + cE03[i][4]
									* Math.sin(cE03[i][7] / cE03[i][6]));

							cE03[i][1] = (float) (cE03[i][3] + cE03[i][5]
									* Math.cos(cE03[i][7]));
						}
						else if (cE03[i][8] == 7)
						{

							cE03[i][0] = (float) (cE03[i][2] + cE03[i][4]
									* Math.cos(cE03[i][7] / cE03[i][6])
									* Math.sin(cE03[i][7]));

							cE03[i][1] = (float) (cE03[i][3] + cE03[i][5]
									* Math.sin(cE03[i][7])
									* Math.sin(cE03[i][7] / cE03[i][6]));
						}

					}
					else
					{
								
							// Steps are [10]*0.04 in x and half that in y. A step is taken only if
							// the gap left after it is still larger than a step, so the enemy
							// stops short instead of jittering. For example, with [10]=5 it stops
							// once within 0.4 in x.
							if (ppX < cE03[i][0])
							{
								if (cE03[i][0] - cE03[i][10] * 0.04f
										- ppX > cE03[i][10] * 0.04f)
								{
									cE03[i][0] -= cE03[i][10] * 0.04f;
								}
							}
							else
							{

								if (ppX - cE03[i][0] - cE03[i][10] * 0.04f > cE03[i][10] * 0.04f)
								{
									cE03[i][0] += cE03[i][10] * 0.04f;
								}
							}

							if (ppY > cE03[i][1])
							{
								if (ppY - cE03[i][1] - cE03[i][10]
										* 0.04f / 2 > cE03[i][10] * 0.04f / 2)
								{
									cE03[i][1] += cE03[i][10] * 0.04f / 2;
								}
							}
							else
							{

								if (cE03[i][1] - cE03[i][10] * 0.04f / 2 - ppY > cE03[i][10] * 0.04f / 2)
								{
									cE03[i][1] -= cE03[i][10] * 0.04f / 2;
								}
							}
					}
				}

			} // ! ppDead

		}
	}

	/**
	 * Row layout: [0],[1] position, [2] facing (0 moves toward lower x), [3] tick counter, [4]
	 * frame, [5] mode (1 is normal), [6] attack timer, [7],[8] x limits.
	 */
	private void DrawE04(GL10 gl)
	{

		if (cE04 != null)
		{

			for (int i = 0; i < cE04.length; i++)
			{ // Draw enemies

				if (Math.abs(ppX - cE04[i][0]) < _main_r.ppXminmax * 2)
				{
					gl.glPushMatrix();
					gl.glScalef(0.15f, 0.15f, 0f);

					if (ppX <= _main_r.ppXminmax)
					{
						gl.glTranslatef(
								(_main_r.ppXminmax - cE04[i][0]) / 1.5f,
								(cE04[i][1] - 10) / 1.5f, 0);
					}
					else if (ppX >= 280 - _main_r.ppXminmax)
					{
						gl.glTranslatef(
								(280 - cE04[i][0] - _main_r.ppXminmax) / 1.5f,
								(cE04[i][1] - 10) / 1.5f, 0);
					}
					else
					{
						gl.glTranslatef((ppX - cE04[i][0]) / 1.5f,
								(cE04[i][1] - 10) / 1.5f, 0);
					}

					o_e04.draw(gl, (int) cE04[i][4], (int) cE04[i][2]); // frame index, flip

					gl.glPopMatrix();
				}
			}

			if (!ppDead && !ppLevelEnd && !controller.game_pause)
			{

				// Move enemies
				for (int i = 0; i < cE04.length; i++)
				{

					if (cE04[i][5] == 1)
					{ // normal

						cE04[i][3]++;
						if (cE04[i][3] == 3)
						{
							cE04[i][3] = 0;
							// Frame 0 is a standing pose. From it there is a 1 in 8 chance of only
							// turning; otherwise the enemy starts walking.
							if (cE04[i][4] == 0)
							{ // walk

								if (rnd.nextInt(8) == 0)
								{ // flip
									cE04[i][2] = Math.abs(cE04[i][2] - 1f);
								}
								else
								{
									if (cE04[i][2] == 0)
									{ // move
										cE04[i][0] -= 0.075f;
									}
									else
									{
										cE04[i][0] += 0.075f;
									}
									cE04[i][4]++;

									// Leaving [7]..[8] undoes the step and the frame change, so x
									// never rests outside the limits.
									if (cE04[i][0] < cE04[i][7] || cE04[i][0] > cE04[i][8])
									{ // keep within movement bounds

										if (cE04[i][2] == 0)
										{
											cE04[i][0] += 0.075f;
										}
										else
										{
											cE04[i][0] -= 0.075f;
										}
										cE04[i][4]--;
									}
									else
									{
										// Coming within 2 units of another enemy in both x and y
										// undoes the step and turns the enemy around.
										for (int iii = 0; iii < cE04.length; iii++)
										{
											if(iii != i )
											{
												if (Math.abs(cE04[i][0] - cE04[iii][0]) < 2 && Math.abs(cE04[i][1] - cE04[iii][1]) < 2)
												{
													
													if (cE04[i][2] == 0)
													{ // move
														cE04[i][0] += 0.075f;
													}
													else
													{
														cE04[i][0] -= 0.075f;
													}
													cE04[i][4]--;
													
													//flip for avoid
													cE04[i][2] = Math.abs(cE04[i][2] - 1f);
													
												}
											}
										}
									}

									// y is recomputed from GetYcDown after every x change and
									// offset by 1.5.
									cE04[i][1] = GetYcDown(cE04[i][0],
											cE04[i][1], true, true, false, false, false) + 1.5f; // Down

								}
							}
							else if (cE04[i][4] == 6)
							{

								// The last walk frame loops back to 1 with a 7 in 8 chance.
								// Otherwise it returns to the standing frame 0.
								if (cE04[i][2] == 0)
								{ // move
									cE04[i][0] -= 0.075f;
								}
								else
								{
									cE04[i][0] += 0.075f;
								}

								if (rnd.nextInt(8) > 0)
								{
									cE04[i][4] = 1;
								}
								else
								{
									cE04[i][4] = 0;
								}

								if (cE04[i][0] < cE04[i][7] || cE04[i][0] > cE04[i][8])
								{ // keep within movement bounds

									if (cE04[i][2] == 0)
									{
										cE04[i][0] += 0.075f;
									}
									else
									{
										cE04[i][0] -= 0.075f;
									}
									cE04[i][4] = 0;
								}
								else
								{
									for (int iii = 0; iii < cE04.length; iii++)
									{
										if(iii != i )
										{
											if (Math.abs(cE04[i][0] - cE04[iii][0]) < 2 && Math.abs(cE04[i][1] - cE04[iii][1]) < 2)
											{
												
												if (cE04[i][2] == 0)
												{ //move
													cE04[i][0] += 0.075f;
												}
												else
												{
													cE04[i][0] -= 0.075f;
												}
												cE04[i][4] = 0;
												
												//flip for avoid 
												cE04[i][2] = Math.abs(cE04[i][2] - 1f);
												
											}
										}
									}
								}
										
								cE04[i][1] = GetYcDown(cE04[i][0],
										cE04[i][1], true, true, false, false, false) + 1.5f; // Down
							}
							else
							{
								if (cE04[i][2] == 0)
								{ // move
									cE04[i][0] -= 0.075f;
								}
								else
								{
									cE04[i][0] += 0.075f;
								}
								cE04[i][4]++;

								if (cE04[i][0] < cE04[i][7] || cE04[i][0] > cE04[i][8])
								{ // keep within movement bounds

									if (cE04[i][2] == 0)
									{
										cE04[i][0] += 0.075f;
									}
									else
									{
										cE04[i][0] -= 0.075f;
									}
									cE04[i][4] = 0;
								}
								else
								{
									for (int iii = 0; iii < cE04.length; iii++)
									{
										if(iii != i )
										{
											if (Math.abs(cE04[i][0] - cE04[iii][0]) < 2 && Math.abs(cE04[i][1] - cE04[iii][1]) < 2)
											{
												
												if (cE04[i][2] == 0)
												{ //move
													cE04[i][0] += 0.075f;
												}
												else
												{
													cE04[i][0] -= 0.075f;
												}
												cE04[i][4] = 0;
												
												//flip for avoid 
												cE04[i][2] = Math.abs(cE04[i][2] - 1f);
												
											}
										}
									}
								}
								cE04[i][1] = GetYcDown(cE04[i][0],
										cE04[i][1], true, true, false, false, false) + 1.5f; // Down

							}
						}

					}
					else
					{ // attack

						// In attack mode the timer counts every tick, while frames change every 3
						// ticks.
						cE04[i][3]++;
						cE04[i][6]++;

						if (cE04[i][3] == 3)
						{
							cE04[i][3] = 0;

							if (cE04[i][4] < 7)
							{ // 0-6 walk use 0-6
																// attack use 7

								cE04[i][4] = 7;

							}
							else if (cE04[i][6] > 180)
							{ // after 180 ticks

								// Past 180 ticks, frames run back from 12 to 6, which returns the
								// enemy to normal mode with a zeroed timer.
								if (cE04[i][4] > 12)
								{
									cE04[i][4] = 12;
								}
								else
								{
									cE04[i][4]--;
								}

								if (cE04[i][4] == 6)
								{ // reset to normal

									cE04[i][5] = 1;
									cE04[i][6] = 0;
								}

							}
							else
							{

								cE04[i][4]++;

								// Frames 7..14 play, 14 holds until the timer reaches 120, and
								// then 13..17 loop.
								if (cE04[i][4] == 14 && cE04[i][6] < 120)
								{ // hold until 120 ticks
									cE04[i][4]--;
								}
								else if (cE04[i][4] == 18)
								{
									cE04[i][4] = 13;
								}
							}

						}

					}
				}

			} // ! ppDead

		}
	}

}
