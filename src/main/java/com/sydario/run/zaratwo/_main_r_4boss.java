/*
 * Runs one boss stage as a per-frame state machine on an OpenGL ES 1.x surface. Each call to
 * onDrawFrame4 moves pending points into the score, then draws the scene for the current status: 1
 * the player figure walks to the plane, 2 engine start, 3 takeoff and the UFO's arrival, 4 the
 * fight, 5 the UFO's energy is gone, 6 the plane descends and stops, 7 the figure walks off to the
 * ending. After the scene it spawns and moves shots, tests collisions, and draws the controls, the
 * HUD, and the pause and game-over overlays. All state is instance fields shared by these methods;
 * ppResetData puts everything back to status 1 after the plane is lost, and the ctrl_* fields stay
 * zero until onSurfaceChanged4 runs.
 */
package com.sydario.run.zaratwo;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class _main_r_4boss
{
    /**
     * Used only by the UFO flash effect, to pick the flash type, the mirroring and the sideways
     * offset.
     */
    Random rnd = new Random();
	
	/**
	 * activity supplies the sound player (gamesound), the save store (gamesave, game_file) and the
	 * dynamic_ctrl switch. controller supplies input flags and touch positions, which this class
	 * reads and, in ppResetData and DrawShots, also clears.
	 */
	_main activity = null;
	ctrl controller = null;
	/**
	 * The four drawers are only constructed in the constructor; their textures come from
	 * loading_data4 steps 4 to 7, and every draw call here selects a sprite by integer index.
	 */
	wboss_o wboss_o = null;
	wboss_o2 wboss_o2 = null;
	wboss_bg wboss_bg = null;
	world_u w_u = null;
	o_pp o_pp = null;
	
	/**
	 * Touch-to-GL conversion factors filled by onSurfaceChanged4; until then they are zero and the
	 * dynamic controller positions would divide by zero.
	 */
	float ctrl_scale;
	float ctrl_widthDiv2;
	float ctrl_heightScaleDiv2;
	float ctrl_heightDiv2;
	float ctrl_scale2x;
	float ctrl_heightScale2xDiv2;
	
	/**
	 * Player shots, one row per shot holding {x, y, sprite index}, in units of 0.05 GL because
	 * they are drawn under glScalef(0.05). DrawShots keeps at most 3 rows.
	 */
	float[][] cShots = new float[0][0];
    
	/**
	 * Hits add to score_temp, and onDrawFrame4 moves it into score 100 points per unpaused frame,
	 * so the displayed score counts up instead of jumping.
	 */
	int score = 0;
	int score_temp = 0;
	/**
	 * livest drops by one the moment the plane is lost, and lives takes that value only after
	 * deadFrames frames, so the game-over test in CheckCollisionShotToPP sees the count from
	 * before this loss. Nothing in this class assigns either before the first loss.
	 */
	int lives;
	int livest;

	
	/**
	 * ipp is the figure's sprite: 0 standing, 1 to 6 the walk cycle. The figure is drawn at
	 * (ppXminmax - ppX)/1.75 under a 0.175 scale, so its GL x is 0.1 * (ppXminmax - ppX).
	 */
	int ipp = 0;
	float ppX = -5.0f;
	float ppY = 3.75f;
	final float ppXspeedW = 0.15f;

	/**
	 * Set when ppEnergy reaches 0; it freezes scrolling, UFO motion, shot motion and the collision
	 * tests until the reset.
	 */
	boolean ppDead = false;
	
	/**
	 * After a loss, deadFramesC counts up to this value, and on the following frame onDrawFrame4
	 * saves and calls ppResetData.
	 */
	final int  deadFrames = 90;
	int        deadFramesC = 0;
	
	/**
	 * Starts at 100 and loses 2 per UFO hit, so it reaches exactly 0 after 50 hits, which the == 0
	 * test in CheckCollisionShotToPP depends on.
	 */
	int ppEnergy = 100;
	
	/**
	 * Raised by DrawTheEnd; nothing in this class reads it.
	 */
	boolean back2main = false;
	
	// GAME_OVER
    // ------------------------------------------------------------------------------------
	boolean game_over = false;
	boolean game_over_continue = false;
	/**
	 * Counted down once per frame while game_over is set; nothing in this class reads it.
	 */
	int game_over_click_timeout = 45;


	boolean IsNight = false;
	
	
	/**
	 * Current phase, 1 to 7, chosen in onDrawFrame4; the status 4 to 7 changes happen inside the
	 * draw methods and the collision test.
	 */
	int status = 1;
	/**
	 * Frame counter for the blinking pause sprite.
	 */
	int pause_count = 0;
	
	/**
	 * The walk frame advances on every second frame.
	 */
	final int pp_speed_anim_w = 2;
	/**
	 * General frame counters whose meaning changes per status; each use below explains its role
	 * there.
	 */
	int       count0 = 0;
	int count1 = 0;
	int count2 = 0;
	
	/**
	 * Nothing in this class sets either flag to true; DrawStatus02 and DrawStatus03 only react to
	 * them and clear them.
	 */
	boolean fakeStart = false;
	boolean realStart  = false;
	/**
	 * Propeller sprite index, kept within 2 to 11.
	 */
	int     pic_elica = 2;
	
	/**
	 * Shared scroll offset for the three background slots; when it reaches 2 the slots shift by
	 * one tile and 2 is subtracted.
	 */
	float   bg_move = 0;
	
	/**
	 * -100 marks that the UFO has not entered yet. ufoX and ufoY are in units of 0.1 GL, with y
	 * centred on 10, since the UFO is drawn at (ufoX/4, (ufoY-10)/4) under a 0.4 scale.
	 */
	float   ufoX = -100.0f;
	float   ufoXt;
	float   ufoY = 10.0f;
	/**
	 * Parameter of the UFO's flight path in the fight; it advances faster as ufoEnergy falls.
	 */
	float   ufoTime = 0;
	/**
	 * Loses 1 per player hit; multiples of 20 trigger the blink animation and 0 ends the fight.
	 */
	int     ufoEnergy = 100;
	/**
	 * UFO shots, one row per shot holding {x, y}, in units of 0.1 GL (drawn under glScalef(0.1)).
	 */
	float[][] ufocShots = new float[0][0];
	
	/**
	 * ufoLed counts frames and ufoLedIndex steps through sprites 21 to 24, 10 frames each.
	 */
	int     ufoLed = 0;
	int     ufoLedIndex = 21;
	
	/**
	 * Frames until the UFO may fire again; it starts at 20 and is re-armed to 20, 15, 10 or 5
	 * depending on ufoEnergy.
	 */
	int     ufo_shot_countdown = 20;
	
	/**
	 * While animAlien is set the UFO stays still and blinks for 89 frames, and neither side can
	 * hit the other.
	 */
	boolean animAlien = false;
	int     animAlienCount = 89;
	
	/**
	 * pic_fumo cycles smoke sprites (41 to 48 range); the three fire counters loop 49 to 52 and
	 * start at 51, 49 and 52, so the three fires are out of step.
	 */
	int     pic_fumo    = 41;
	int     pic_fuoco1  = 51;
	int     pic_fuoco2  = 49;
	int     pic_fuoco3  = 52;
	
	/**
	 * Plane pose: position in units of 0.5 GL (drawn under glScalef(0.5)) and rotation in degrees
	 * about z, kept within ±7.5.
	 */
	boolean aereo_set = false;
	float   aereo_rot = 0.0f;
	float   aereo_Xpos = 0.8f;
	float   aereo_Ypos = -1.2f;
	float   aereo_move_speed = 0.05f;
	
	/**
	 * Tile indices for the three background slots, drawn 2 units apart; the foreground layer uses
	 * the same index plus 14.
	 */
	int     bg0 = 0;
	int     bg1 = 1;
	int     bg2 = 2;
	
	/**
	 * Tear animation of status 5: sprites 32 to 37, one step every 3 frames, and lacrime_count
	 * counts completed cycles.
	 */
	int     lacrime_count = 0;
	int     lacrime_anim  = 0;
	int     lacrime_index = 32;
	
	/**
	 * The fight's start countdown, 3 to 0, one step every 30 frames; shooting and steering wait
	 * for 0.
	 */
	int     status4_countdown = 3;
	int     status4_countdown_count = 0;
	
	/**
	 * aereo_stop marks that the landing scroll has run out (status 6); ppx_finish marks that the
	 * ending scenery is in place (status 7).
	 */
	boolean aereo_stop  = false;
	boolean ppx_finish  = false;
	
	// === Animazione lampi UFO (pre-disgregazione) ---------
	int     ufo_flash_type      = 0;   // 0=nessuno, 1=pallino, 2=lampo, 3=cross
	/**
	 * Frames until the next UFO flash; a flash is drawn on the last 6 frames of each wait.
	 */
	int     ufo_flash_wait      = 60;
	int     ufo_flash_pic       = 0;   // codice immagine lampo corrente
	boolean ufo_flash_mirror    = false;
	/**
	 * Sideways offset of the flash, between -0.5 and 0.5 in the UFO's 0.4-scaled space.
	 */
	float   ufo_flash_shift     = 0.0f;
	
	/**
	 * Frame counters of the seven ending hearts; the negative starts delay each heart by that many
	 * frames, so they appear one after another.
	 */
	int heart1 = -20;
	int heart2 = -10;
	int heart3 = -15;
	int heart4 = -5;
	int heart5 = -20;
	int heart6 = -10;
	int heart7 = -15;
	final int hspeed1 = 20;
	final float hspeed2 = 10.0f;

  //------------------------------------------------------------------------------------

	public _main_r_4boss(_main activity, ctrl controller)
	{
		this.activity = activity; 
		this.controller = controller;
		
		// Only the drawer objects are created here; their textures are loaded later, one per call,
		// by loading_data4.
		wboss_o = new wboss_o();
		wboss_o2 = new wboss_o2();
		wboss_bg = new wboss_bg();
		w_u = new world_u();
		o_pp = new o_pp();
	}

	public void onSurfaceChanged4()
	{
      // The 0.15 scale and the halved height turn a pixel offset from screen centre into GL units
      // where half the height equals 1. For example, at height 720, ctrl_heightScaleDiv2 is 54, so
      // a touch 108 px from centre translates by 2, which under the 0.15 scale is 0.3 = 108/360.
      this.ctrl_scale = 0.15f;
      this.ctrl_widthDiv2 = _main_r.width/2.0f;
      this.ctrl_heightScaleDiv2 = (_main_r.height * this.ctrl_scale)/2.0f;
      this.ctrl_heightDiv2 = _main_r.height/2.0f;

      // The doubled scale and doubled divisor cancel, so a sprite drawn with the 2x pair lands on
      // the same touch point at twice the size.
      this.ctrl_scale2x = (this.ctrl_scale * 2);
      this.ctrl_heightScale2xDiv2 = (this.ctrl_heightScaleDiv2 * 2);
	}

	public void loading_data4(GL10 gl)
	{
		// One step runs per call, selected by _main_r.loading. Step 0 must precede steps 4 to 6
		// because they use IsNight; steps 2 and 3 do nothing here.
		switch(_main_r.loading)
		{		
	    // ALL STEPS MUST BE ENUMERATED ----------------------------------
	    // ------------------
			case 0:
				IsNight = _main_r.myutility.IsNight();
			        break;
			case 1:
				activity.gamesound.SetGameSounds(false);
			        break;
			case 4:
				wboss_bg.loadGLTexture(gl, this.activity, IsNight);
			        break;
			case 5:
				wboss_o.loadGLTexture(gl, this.activity, IsNight);
			        break;
			case 6:
				wboss_o2.loadGLTexture(gl, this.activity, IsNight);
			        break;
			case 7:
				o_pp.loadGLTexture(gl, activity);
			        break;
		}
	}
	
	public void onDrawFrame4(GL10 gl)
	{
		// Pending points drain 100 per frame. For example, three quick UFO hits give 1500 pending,
		// which reach the score over 15 frames; pause stops the drain.
		if(score_temp > 0)
		{
			if(controller.game_pause == false)
			{
				// After a loss the remainder is added at once, so the score saved when the reset
				// happens already contains it.
				if(ppDead)
				{
					score += score_temp;
					score_temp = 0;
				}
				else
				{
	            	score += 100;
	            	score_temp -= 100;
				}
			}
		}
		
		// A status outside 1 to 7 draws no scene, but shots, HUD and overlays still run.
		switch (status)
		{
			case 1:
				DrawStatus01(gl); 
	            break;
			case 2:
				DrawStatus02(gl); 
	            break;
			case 3:
				DrawStatus03(gl); 
	            break;
			case 4:
				DrawStatus04Fighting(gl); 
	            break;
			case 5:
				DrawStatus05(gl); 
	            break;
			case 6:
				DrawStatus06(gl); 
	            break;
			case 7:
				DrawStatus07(gl); 
	            break;
		}

		// DrawShots and DrawUfoShots spawn, draw and move shots, and the collision tests run after
		// the move, so they see this frame's new positions.
		DrawShots(gl);
		DrawUfoShots(gl);
		
		// Order matters: shots cancelling each other go first, so a player shot removed by a UFO
		// shot cannot also hit the UFO in the same frame.
		CheckCollisionShots();
		CheckCollisionShotToUfo();
		CheckCollisionShotToPP();
		
		// Controller
		if(activity.dynamic_ctrl && controller.game_pause == false && status < 5)
			DrawDynamicController(gl);
    	// The fixed pad is drawn only during the fight, while the dynamic one (previous statement)
    	// shows in statuses 1 to 4 whenever the game is not paused.
    	if(activity.dynamic_ctrl == false && status == 4)
			DrawFixedController(gl);
    	
    	// The HUD is drawn after the scene and the controller.
    	DrawTopGame(gl);
    	
    	// gestione pausa
    	if((controller.select || controller.start) && controller.game_pause == false && game_over == false && ppDead == false && status == 4 && status4_countdown == 0)
			controller.game_pause = true;
		
		// Pause is entered only in the statement above, during status 4 after the countdown, with
		// the plane alive and no game over; nothing in this class clears game_pause, and the sound
		// player's flag is copied from it every frame.
		activity.gamesound.game_pause = controller.game_pause;
		if(controller.game_pause)
		{
			// Sounds are stopped on every paused frame, not just the first.
			activity.gamesound.StopAllSounds(false);
			DrawGamePauseBG(gl);
		}
		
		if(game_over)
		{
		    // The game-over sound starts once, while its ID is still 0.
		    if(activity.gamesound.ID_game_over_playing == 0)
				activity.gamesound.PlayGameOver(); 
			
			if(game_over_click_timeout > 0)
				game_over_click_timeout--;
			
			DrawGameOverBG(gl);
		}
		
		// While the plane is lost and the game is not over, deadFramesC counts to 90; on the next
		// frame the lives and score are saved and the stage restarts. During game over neither
		// branch runs, so no reset happens.
		if(ppDead && game_over == false && deadFramesC != deadFrames)
			deadFramesC++;
		else if(ppDead && game_over == false && deadFramesC == deadFrames)
		{
			// ri-azzero energia aereo
			// ==================================
			activity.gamesave.SetPlayerLives(activity.game_file, livest);
	    	activity.gamesave.SetPlayerScore(activity.game_file, score);
	    	// lives takes the already decremented count only now, after the 90 frames.
	    	this.lives = livest;

			ppResetData();
		}

	}
	
	/**
	 * Returns the stage to status 1 for a new attempt: shots, figure, plane, UFO, background,
	 * countdown and input flags. Score, lives, livest, IsNight, the smoke and fire frames, the
	 * flash state and the hearts keep their values.
	 */
	public void ppResetData(){
		activity.gamesound.ID_pp_died_playing = 0;
		// Fresh empty arrays, so the shot loops in DrawShots and the collision tests see length 0.
		cShots = new float[0][0];

    	deadFramesC = 0;
		status = 1;
		ipp = 0;
		ppX = -5.0f;
		ppY = 3.75f;
		ppEnergy = 100;
		count0 = 0;
		count1 = 0;
		count2 = 0;
		fakeStart = false;
	    realStart  = false;

		pic_elica = 2;
		bg_move = 0;
		
		aereo_set = false;
		aereo_rot = 0.0f;
		aereo_Xpos = 0.8f;
		aereo_Ypos = -1.2f;
		aereo_move_speed = 0.05f;
		
		bg0 = 0;
		bg1 = 1;
		bg2 = 2;
		
		ufoX = -100;
		ufoY = 10;
		ufoTime = 0;
		ufoEnergy = 100;

		ufocShots = new float[0][0];
		
		ufoLed = 0;
		ufoLedIndex = 21;
		
		ufo_shot_countdown = 20;
		
		animAlien = false;
		animAlienCount = 89;
		
		lacrime_count = 0;
		lacrime_anim  = 0;
		lacrime_index = 32;
		
		status4_countdown = 3;
    	status4_countdown_count = 0;
    	
    	aereo_stop = false;
    	ppx_finish = false;
    	
    	// Direction and button flags are cleared so input held at the moment of loss does not
    	// steer the plane, fire or open pause in the new attempt.
    	controller.left = false;
		controller.leftL = false;
		controller.leftR = false;
		controller.leftU = false;
		controller.leftD = false;
		controller.select = false;
		controller.start = false;
		controller.rightA = false;
		controller.rightB = false;
		
		ppDead = false;
	}
	
    //------------------------------------------------------------------------------------	
	private void DrawGamePauseBG(GL10 gl)
	{
		// Two overlay tiles at ±1, or three at -2, 0 and 2 when ppXminmax exceeds 20, so the
		// overlay covers the wider layout.
		if(_main_r.ppXminmax > 20)
		{	
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
		}
		else
		{
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
		}
		
		// The paused sprite blinks: pause_count 0 to 29 hidden and 30 to 59 shown; at 60 it is set
		// to -1 so the increment below brings it to 0, giving a 61-frame cycle with 30 frames
		// shown.
		if(pause_count >= 30 && pause_count < 60)
		{
			gl.glPushMatrix();
			gl.glScalef(0.25f, 0.25f, 0.0f);
			wboss_o2.draw(gl, 28);
			gl.glPopMatrix();
		}
		else if(pause_count == 60)
			pause_count = -1;
		
		pause_count++;
	}
	
	private void DrawGameOverBG(GL10 gl)
	{
		if(_main_r.ppXminmax > 20)
		{	
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
		}
		else
		{
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			wboss_o2.draw(gl, 27);
			gl.glPopMatrix();
		}
		
		// Sprites 31 and 32 are placed at ±1 under a 0.25 scale, which is ±0.25 GL.
		gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);
		gl.glTranslatef(1.0f, 0.0f, 0.0f);
		wboss_o2.draw(gl, 31);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);
		gl.glTranslatef(-1.0f, 0.0f, 0.0f);
		wboss_o2.draw(gl, 32);
		gl.glPopMatrix();
		
		// game_over_continue is never set in this class; sprite 33 appears only when something
		// outside sets it.
		if(game_over_continue)
		{
			gl.glPushMatrix();
			wboss_o2.draw(gl, 33);
			gl.glPopMatrix();
		}
		
	}
	
    //------------------------------------------------------------------------------------
    private void DrawStatus01(GL10 gl)
    {	
		// Draw background parallax 1
		gl.glPushMatrix();
		// The three slots sit at ratio-1, ratio-3 and ratio-5, 2 units apart; the third is drawn
		// only when ppXminmax exceeds 20.
		gl.glTranslatef((_main_r.ratio - 1.0f), 0.0f, 0.0f);
		wboss_bg.draw(gl, 0);
		gl.glPopMatrix();

		// Draw background parallax 2
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 3.0f), 0.0f, 0.0f);
		wboss_bg.draw(gl, 1);
		gl.glPopMatrix();
		
		// Draw background parallax 3
		if(_main_r.ppXminmax > 20)
		{	
			gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 5.0f), 0.0f, 0.0f);
			wboss_bg.draw(gl, 2);
			gl.glPopMatrix();
		}
		
		// With glScalef(0.175) and a translation divided by 1.75, the figure's GL x is 0.1 *
		// (ppXminmax - ppX).
		float baseRate = 1.75f;
		
		// The figure walks 0.15 per frame until the scaled offset drops to 2. For example, with
		// ppXminmax 20, ppX must climb from -5 to 16.5, which takes 144 frames.
		if(((_main_r.ppXminmax - ppX)/baseRate) > 2)
		{
			ppX += ppXspeedW;

    		count0++;
		    // count0 goes back to 0 every second frame, so ipp steps once per 2 frames through 1
		    // to 6, with a step sound at frames 2 and 5.
		    if((count0 % pp_speed_anim_w) == 0){
    			count0 = 0;
    			ipp++;
    			if(ipp == 2)
        			activity.gamesound.PlayPPwalkStep1();
    			else if(ipp == 5)
        			activity.gamesound.PlayPPwalkStep2();
    			if(ipp==7)
    				ipp = 1;
    		}
    			
			gl.glPushMatrix();
			gl.glScalef(0.175f, 0.175f, 0.0f);
			gl.glTranslatef(((_main_r.ppXminmax - ppX)/baseRate), ((ppY - 10)/baseRate), 0.0f);
			o_pp.draw(gl, ipp, false);
			gl.glPopMatrix();
		}
		else
		{
			// count0 is 0 or 1 when the walk ends, because the walk kept resetting it, so the
			// figure stands for about 14 frames before the hand-off.
			if(count0 < 15)
			{
				count0++;

    			gl.glPushMatrix();
				gl.glScalef(0.175f, 0.175f, 0.0f);
				gl.glTranslatef(((_main_r.ppXminmax - ppX)/baseRate), ((ppY - 10)/baseRate), 0.0f);
				o_pp.draw(gl, 0, false);
				gl.glPopMatrix();
			}
			else
			{
	  			gl.glPushMatrix();
				gl.glScalef(0.5f, 0.5f, 0.0f);
				gl.glTranslatef((0.8f), (-1.2f), 0.0f);
				o_pp.draw(gl, 55, false);
				gl.glPopMatrix();	
				// count0 15 makes the status 2 blink start in its hidden part, and count1 5 is the
				// number of propeller turns for a fake start.
				status = 2;
				count0 = 15;
				count1 = 5;
			}
		}
		
		// ------------------------------------------------------------------
		
		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((0.8f), (-1.2f), 0.0f);
		wboss_o.draw(gl, 1, false); //1-horizon
		gl.glPopMatrix();
  		
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((0.8f), (-1.2f), 0.0f);
		wboss_o.draw(gl, 2, false); //2-horizon
		gl.glPopMatrix();
			
		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((0.8f), (-1.2f), 0.0f);
		wboss_o.draw(gl, 0, false); //0-horizon
		gl.glPopMatrix();
			
		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((0.8f), (-1.2f), 0.0f);
		wboss_o.draw(gl, 40, false); //Pence DX
		gl.glPopMatrix();
		
		
		// In daylight the foreground tiles 14 to 16 are drawn last, after the plane; at night they
		// are skipped.
		if(IsNight == false)
		{
			// Draw background parallax 1
			gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 1.0f), 0.0f, 0.0f);
			wboss_bg.draw(gl, 14);
			gl.glPopMatrix();

			// Draw background parallax 2
			gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 3.0f), 0.0f, 0.0f);
			wboss_bg.draw(gl, 15);
			gl.glPopMatrix();
			
			// Draw background parallax 3
			if(_main_r.ppXminmax > 20)
			{	
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 5.0f), 0.0f, 0.0f);
				wboss_bg.draw(gl, 16);
				gl.glPopMatrix();
			}
		}
		
    }
    
    private void DrawStatus02(GL10 gl)
    {
		// Draw background parallax 1
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 1.0f), 0.0f, 0.0f);
		wboss_bg.draw(gl, 0);
		gl.glPopMatrix();

		// Draw background parallax 2
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 3.0f), 0.0f, 0.0f);
		wboss_bg.draw(gl, 1);
		gl.glPopMatrix();
		
		// Draw background parallax 3
		if(_main_r.ppXminmax > 20)
		{	
			gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 5.0f), 0.0f, 0.0f);
			wboss_bg.draw(gl, 2);
			gl.glPopMatrix();
		}
		
		
		// Until either start flag is set, sprite 12 blinks: count0 values 1 to 15 are drawn and 16
		// to 24 hidden, and 25 becomes 0, a 25-frame cycle with 15 frames shown.
		if(fakeStart == false && realStart == false)
		{
			count0++;
			
			if(count0 < 16)
			{
				gl.glPushMatrix();
				gl.glScalef(0.5f, 0.5f, 0.0f);
				gl.glTranslatef((0.6f), (-1.2f), 0.0f);
				wboss_o.draw(gl, 12, false);
				gl.glPopMatrix();	
			} 
			else if (count0 > 24)
				count0 = 0;
		}

		// ------------------------------------------------------------------
		
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((0.8f), (-1.2f), 0.0f);
		o_pp.draw(gl, 55, false);
		gl.glPopMatrix();
		
		// toglie il dark oscurato sotto l'elica
		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((0.8f), (-1.2f), 0.0f);
		wboss_o.draw(gl, 1, false); //1-horizon
		gl.glPopMatrix();
		
		// ------------------------------------------------------------------
		
		if(fakeStart)
		{
	  		gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((0.8f), (-1.2f), 0.0f);
			wboss_o.draw(gl, pic_fumo, false); //fumo *41
			gl.glPopMatrix();
			
			// -
			
			pic_fumo++;
			// The fake-start smoke cycles 41, 42, 43, 47, 48, skipping 44 to 46, which the real
			// start uses.
			if(pic_fumo == 44)
				pic_fumo = 47;
			else if(pic_fumo == 49)
				pic_fumo = 41;
			
			// The sound call repeats every frame while fakeStart holds.
			activity.gamesound.PlayPlaneFakeStart();
		}
		
		else if(realStart)
		{
	  		gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((0.8f), (-1.2f), 0.0f);
			wboss_o.draw(gl, pic_fumo, false); //fumo *44-47
			gl.glPopMatrix();
			
			// -
		
			pic_fumo++;
			// The real-start smoke wraps 47 back to 44.
			if(pic_fumo == 47)
				pic_fumo = 44;
			
			activity.gamesound.PlayPlaneRealStart();
		}
		
		// ------------------------------------------------------------------
		if(fakeStart)
		{
			// Each turn steps 2..11 one frame at a time. After count1 (5) turns fakeStart ends, and
			// count0 15 restarts the blink hidden.
			pic_elica++;
			if(pic_elica > 11)
			{
				pic_elica = 2;
				count1--;
				if(count1 == 0)
				{
					count1 = 5;
					fakeStart = false;
					count0 = 15;
				}
			}
			
  			gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((0.8f), (-1.2f), 0.0f);
			wboss_o.draw(gl, pic_elica, false); //2-horizon 3-vertical 4,5 6,7 8,9 10,11
			gl.glPopMatrix();
			
		}
		else if(realStart)
		{
			// The real start steps the propeller by 2; from 2 it shows 4, 6, 8 and 10, then 12
			// wraps to 2 and the stage moves on, about 5 frames.
			pic_elica += 2;
			if(pic_elica > 11)
			{
				pic_elica = 2;
				realStart = false;
				status = 3;
				// count0 0 starts the takeoff easing from rest, and count1 15 makes the status 3
				// blink start hidden. realStart is cleared here, so status 3 opens with the still
				// scene until the flag is set again.
				count0 = 0;
				count1 = 15;
			}
			
			gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((0.8f), (-1.2f), 0.0f);
			wboss_o.draw(gl, pic_elica, false); //2-horizon 3-vertical 4,5 6,7 8,9 10,11
			gl.glPopMatrix();
		}
		else
		{
	  		gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((0.8f), (-1.2f), 0.0f);
			wboss_o.draw(gl, 2, false); //2-orizon
			gl.glPopMatrix();
		}
		
		// ------------------------------------------------------------------
		
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((0.8f), (-1.2f), 0.0f);
		wboss_o.draw(gl, 0, false); //0-horizon
		gl.glPopMatrix();
		
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((0.8f), (-1.2f), 0.0f);
		wboss_o.draw(gl, 40, false); //Pence DX
		gl.glPopMatrix();
		
		
		// ------------------------------------------------------------------
		
		if(IsNight == false)
		{
				// Draw background parallax 1
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 1.0f), 0.0f, 0.0f);
				wboss_bg.draw(gl, 14);
				gl.glPopMatrix();
				
				// Draw background parallax 2
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 3.0f), 0.0f, 0.0f);
				wboss_bg.draw(gl, 15);
				gl.glPopMatrix();

				// Draw background parallax 3
				if(_main_r.ppXminmax > 20)
				{	
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 5.0f), 0.0f, 0.0f);
					wboss_bg.draw(gl, 16);
					gl.glPopMatrix();
				}
		}
		
	}
    
    private void DrawStatus03(GL10 gl)
    {
    	// Without realStart the background is fixed; with it, the slots scroll by bg_move and
    	// shift tiles.
    	if(realStart == false)
    	{
			// Draw background parallax 1
			gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 1.0f), 0.0f, 0.0f);
			wboss_bg.draw(gl, 0);
			gl.glPopMatrix();
				
			// Draw background parallax 2
			gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 3.0f), 0.0f, 0.0f);
			wboss_bg.draw(gl, 1);
			gl.glPopMatrix();
				
		    // Draw background parallax 3
			if(_main_r.ppXminmax > 20)
			{	
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 5.0f), 0.0f, 0.0f);
				wboss_bg.draw(gl, 2);
				gl.glPopMatrix();
			}
    	}
    	else
    	{	
    		// Acceleration ramp while bg0 is below 3: 0.0015 per frame for count0 1 to 10, then
    		// 0.004, 0.007, 0.01 and 0.02 for 5 frames each, then 0.03.
    		count0++;
    		
    		if(bg0 < 3)
    		{
				if(count0 <= 10)
					bg_move += 0.0015f;
				else if(count0 <= 15)
					bg_move += 0.004f;
				else if(count0 <= 20)
					bg_move += 0.007f;
				else if(count0 <= 25)
					bg_move += 0.01f;
				else if(count0 <= 30)
					bg_move += 0.02f;
				else
					bg_move += 0.03f;
    		}
    		else
    		{
    			// From bg0 3 onward, count0 rises by 2 per frame and the step becomes 0.03 - 0.001
    			// * (count0/5) with integer division, never below 0.02. For example, count0 30
    			// gives 0.024, and count0 55 or more gives 0.02.
    			count0++;
    			bg_move += (0.03f - ((count0 / 5) * 0.001f)) < 0.02f ? 0.02f : (0.03f - ((count0 / 5) * 0.001f));
    		}

    		// Shifting each tile into the previous slot and subtracting 2 keeps the picture in
    		// place. For example, at bg_move 2.01 slot 1 sits at ratio-3+2.01 = ratio-0.99; after
    		// the shift that tile is in slot 0 at ratio-1+0.01, the same spot.
    		if(bg_move >= 2.0f)
    		{
				bg0 = bg1;
				bg1 = bg2;
				bg2 = bg2 + 1;
				
				bg_move -= 2;
				
				// The first tile shift starts the plane's climb, and reaching bg0 3 restarts
				// count0 so the deceleration above begins at 0.03.
				aereo_set = true;
				if(bg0 == 3) count0 = 0;
    		}
    		
			// Draw background parallax 1
  			gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
			wboss_bg.draw(gl, bg0);
			gl.glPopMatrix();
				
			// Draw background parallax 2
			gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
			wboss_bg.draw(gl, bg1);
			gl.glPopMatrix();
				
		    // Draw background parallax 3
			gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
			wboss_bg.draw(gl, bg2);
			gl.glPopMatrix();
    	}
    	
    	if(realStart == false)
    	{
			// Sprite 13 blinks on the same 25-frame pattern as in status 2; count1 starts at 15,
			// so the first frames are hidden.
			count1++;
			
			if(count1 < 16)
			{
				gl.glPushMatrix();
				gl.glScalef(0.5f, 0.5f, 0.0f);
				gl.glTranslatef((0.8f), (-1.2f), 0.0f);
				wboss_o.draw(gl, 13, false); //fiamma
				gl.glPopMatrix();	
			} 
			else if (count1 > 24)
				count1 = 0;
    	}
			
		if(aereo_set)
		{
			// The plane tilts toward -7.5 degrees while below -0.2 and levels back to 0 above it.
			if(aereo_Ypos <= -0.2f)
			{
				aereo_rot-=0.25f;
				if(aereo_rot < -7.5f)
					aereo_rot = -7.5f;
			}
			else
			{
				aereo_rot+=0.25f;
				if(aereo_rot > 0.0f)
					aereo_rot = 0.0f;
			}
			
			// The climb is 0.02 per frame, clamped at 0; from -1.2 it takes 60 frames.
			aereo_Ypos = (float)(aereo_Ypos + 0.02);
			
			if(aereo_Ypos > 0.0f)
				aereo_Ypos = 0.0f;
			
    		// The exact 0 comes from the clamp. The plane then glides 0.02 per frame to ratio*2 -
    		// 1 and is clamped there, so the equality test at the end of this method can hold.
    		if(aereo_Ypos == 0.0f)
			{
    			aereo_Xpos += 0.02f;
    			
    			if(aereo_Xpos > _main_r.ratio * 2.0f - 1.0f)
    			{
    				aereo_Xpos = (_main_r.ratio * 2.0f - 1.0f);
    			}
			}
			

    		// The -100 mark means the UFO has not appeared: it is placed at -(2 * ppXminmax) and
    		// its sound starts once. ppResetData restores -100, so the entry repeats on every
    		// attempt.
    		if(ufoX == -100)
    		{
    			ufoX = -(_main_r.ppXminmax * 2.0f);
    			activity.gamesound.PlayUfoInPlayPlaneRealStart(true);
    		}
    		else
    		{
    			// The UFO then moves 0.25 per frame up to 7 - ppXminmax. For example, with
    			// ppXminmax 20 it goes from -40 to -13 in 108 frames.
    			ufoX += 0.25f;
    			
    			if(ufoX > 7.0f-_main_r.ppXminmax)
    				ufoX = 7.0f-_main_r.ppXminmax;
    		}
    		
    		// --------------------------------------------------------------------
    		
 	  		gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			wboss_o.draw(gl, 25, false);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			wboss_o.draw(gl, 29, false);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			wboss_o.draw(gl, 39, false);
			gl.glPopMatrix();
			
			// --- 
			
			ufoLed++;
    		// Every 10th frame the LED sprite advances; after 24 it returns to 21 and ufoLed
    		// restarts, so the counter never grows.
    		if((ufoLed % 10) == 0)
    		{
    			ufoLedIndex++;
    			if(ufoLedIndex == 25)
    			{
    				ufoLedIndex = 21;
    				ufoLed = 0;
    			}
    		}
    					
 	  		gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			wboss_o.draw(gl, ufoLedIndex, false);
			gl.glPopMatrix();
		}

		// ------------------------------------------------------------------
		
    	gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		o_pp.draw(gl, 55, false);
		gl.glPopMatrix();
  		
  		if(realStart == false)
  		{
  			gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((0.8f), (aereo_Ypos), 0.0f);
			wboss_o.draw(gl, 1, false); //1-horizon
			gl.glPopMatrix();
  		}
  		
    	gl.glPushMatrix();  //fumo 
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, pic_fumo, false);
		gl.glPopMatrix();
		
		// -
		
		pic_fumo++;
		if(pic_fumo == 47)
			pic_fumo = 44;
		
		// ------------------------------------------------------------------
			
		pic_elica += 2;
		if(pic_elica > 11)
			pic_elica = 2;
			
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, pic_elica, false); //2-horizon 3-vertical 4,5 6,7 8,9 10,11
		gl.glPopMatrix();
		
		// ------------------------------------------------------------------

  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, 0, false); //0-horizon
		gl.glPopMatrix();
		
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, 40, false); //Pence DX
		gl.glPopMatrix();
			
		
		// ------------------------------------------------------------------
		
    	if(realStart == false)
    	{
			if(IsNight == false)
			{
					// Draw background parallax 1
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 1.0f), 0.0f, 0.0f);
					wboss_bg.draw(gl, 14);
					gl.glPopMatrix();
					
					// Draw background parallax 2
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 3.0f), 0.0f, 0.0f);
					wboss_bg.draw(gl, 15);
					gl.glPopMatrix();

					// Draw background parallax 3
					if(_main_r.ppXminmax > 20)
					{	
						gl.glPushMatrix();
						gl.glTranslatef((_main_r.ratio - 5.0f), 0.0f, 0.0f);
						wboss_bg.draw(gl, 16);
						gl.glPopMatrix();
					}
			}
    	}
    	else
    	{
			if(IsNight == false)
			{
					// Draw background parallax 1
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
					wboss_bg.draw(gl, bg0+14);
					gl.glPopMatrix();
					
					// Draw background parallax 2
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
					wboss_bg.draw(gl, bg1+14);
					gl.glPopMatrix();
					
				    // Draw background parallax 3
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
					wboss_bg.draw(gl, bg2+14);
					gl.glPopMatrix();
			}
    	}

    	
    	// The fight starts once the plane is clamped at ratio*2 - 1 and the deceleration formula
    	// has reached its floor, which needs count0 of 55 or more; count0 and count1 are cleared
    	// for their status 4 roles.
    	if(aereo_Xpos == (_main_r.ratio * 2.0f - 1.0f))
    	{
    		if((0.03f - ((count0 / 5) * 0.001f)) < 0.02f)
    		{
 		       	status = 4;
 		       	count0 = 0;
 		       	count1 = 0;
    		}

    	}

  }
    
    private void DrawStatus04Fighting(GL10 gl)
    {	
    	if(controller.game_pause == false)
    	if(ppDead == false) //ENERGY = 0 NON SCORRE
    	{
			// The scroll runs only when the game is not paused and the plane is not lost. bg2
			// wraps from 10 to 3, so during the fight the slots loop through tiles 3 to 9.
			bg_move += 0.02f;
		
			if(bg_move >= 2.0f)
			{
				bg0 = bg1;
				bg1 = bg2;
				bg2 = bg2 + 1;
				
				if(bg2 == 10) bg2 = 3;
				
				bg_move -= 2.0f;
			}
		}
    	

    	if(ppDead == false)
    	{
			// Steering waits for the countdown and stops after a loss. leftL raises aereo_Xpos by
			// 0.1 up to ratio*2, while leftR lowers it by only 0.05 down to -1, so the two
			// directions move at different speeds.
			if(controller.leftL && status4_countdown == 0)
			{
				aereo_Xpos += (aereo_move_speed+0.05f);
	    		if(aereo_Xpos > _main_r.ratio * 2.0f)
	    			aereo_Xpos = _main_r.ratio * 2.0f;
			}
	
			if(controller.leftR && status4_countdown == 0)
			{
				aereo_Xpos -= aereo_move_speed;
	    		if(aereo_Xpos < -1.0f)
	    			aereo_Xpos = -1.0f;
			}
	
			// Vertical moves are 0.08 per frame within ±1.5. Climbing tilts toward -7.5 degrees
			// and descending toward +7.5; while pinned at an edge the tilt eases back toward 0.
			if(controller.leftU && status4_countdown == 0)
			{
				aereo_Ypos += (aereo_move_speed+0.03f);
				
	    		if(aereo_Ypos > 1.5f)
	    		{
	    			aereo_Ypos = 1.5f;
					aereo_rot+=0.25f;				
		    		if(aereo_rot > 0.0f)
		    			aereo_rot = 0.0f;
	    		}
	    		else
	    		{
					aereo_rot-=0.25f;
	    		
		    		if(aereo_rot < -7.5f)
		    			aereo_rot = -7.5f;
	    		}
			}
			
			if(controller.leftD && status4_countdown == 0)
			{
				aereo_Ypos -= (aereo_move_speed+0.03f);
				
	    		if(aereo_Ypos < -1.5f)
	    		{
	    			aereo_Ypos = -1.5f;
					aereo_rot-=0.25f;
			    		
		    		if(aereo_rot < 0.0f)
		    			aereo_rot = 0.0f;
	    		}
	    		else 
	    		{
					aereo_rot+=0.25f;
	    		
		    		if(aereo_rot > 7.5f)
		    			aereo_rot = 7.5f;
	    		}
			}
			
			// With no vertical input the tilt returns 0.25 per frame; for example, from -7.5 it is
			// level after 30 frames.
			if(controller.leftU == false && controller.leftD == false && aereo_rot != 0.0f && status4_countdown == 0)  
			{
				if(aereo_rot < 0.0f)
				{
					aereo_rot += 0.25f;
		    		if(aereo_rot > 0.0f)
		    			aereo_rot = 0.0f;
				}
	    		else
	    		{
					aereo_rot -= 0.25f;
		    		
		    		if(aereo_rot < 0.0f)
		    			aereo_rot = 0.0f;
	    		}
			}
    	}
		
    	// ------------------------------------------------------------------
    	
		// Draw background parallax 1
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg0);
		gl.glPopMatrix();
		
		// Draw background parallax 2
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg1);
		gl.glPopMatrix();
		
	    // Draw background parallax 3
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg2);
		gl.glPopMatrix();

  		
  		// ------------------------------------------------------------------
  		
  		
  		// Draw Ufo and Show
    	if(animAlien)
    	{

    		// The blink frames are chosen by tens: animAlienCount 89 to 80 gives 8, even, so
    		// sprites 27 and 29; 79 to 70 gives 7, odd, so 28 and 30. They swap every 10 frames
    		// over 89 frames while the UFO holds position.
    		gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			if(((animAlienCount/10) % 2) == 0)
				wboss_o.draw(gl, 27, false);
			else
				wboss_o.draw(gl, 28, false);
			gl.glPopMatrix();
			
			// -
			
	   		gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			if(((animAlienCount/10) % 2) == 0)
				wboss_o.draw(gl, 29, false);
			else
				wboss_o.draw(gl, 30, false);
			gl.glPopMatrix();
			
			// -
			
			animAlienCount--;
			if(animAlienCount == 0)
			{
				animAlienCount = 89;
				animAlien = false;
			}
    	}
    	else
    	{
    		// The previous x is kept so the sprite choice below can tell which way the UFO moved
    		// this frame.
    		ufoXt = ufoX;
    		
			if(status4_countdown == 0 && controller.game_pause == false && ppDead == false) 
			{
				// ufoX = 7 - ppXminmax + 5·cos(t/2)·sin(3t) stays within ±5 of 7 - ppXminmax, and
				// ufoY = 10 + 8·cos(t)·cos(2.5t)·sin(5t) stays within 2 to 18. The path is frozen
				// during the countdown, the pause and after a loss.
				ufoX = (float)(7.0f-_main_r.ppXminmax + Math.cos(ufoTime/0.4f/5.0f) * 5.0 * Math.sin(ufoTime*3.0f));
				ufoY = (float)(Math.cos(ufoTime) * 8.0 * Math.cos(ufoTime/0.4f) * Math.sin(ufoTime/0.4f*2.0f) + 10.0);
						
	    		// The time step grows by 0.002 per 20 energy lost, from 0.016 at full energy to
	    		// 0.024 below 21, so the path runs 50% faster near the end.
	    		if(ufoEnergy > 80)  ufoTime += 0.016f;
	    		else if(ufoEnergy > 60)  ufoTime += 0.018f;
	    		else if(ufoEnergy > 40)  ufoTime += 0.020f;
	    		else if(ufoEnergy > 20)  ufoTime += 0.022f;
	    		else if(ufoEnergy > 0)  ufoTime += 0.024f;
			}
    		
 	  		gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			
			// Sprite 25 when x grew this frame, 26 otherwise, including when the UFO did not move.
			if(ufoX > ufoXt)
				wboss_o.draw(gl, 25, false); 
			else
				wboss_o.draw(gl, 26, false); 
			gl.glPopMatrix();
			
	  		gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			wboss_o.draw(gl, 29, false);
			gl.glPopMatrix();
    	}
    	
		// -
		
 	  		gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			wboss_o.draw(gl, 39, false);
			gl.glPopMatrix();
		
    	//Disegna lampi sopra UFO silenziosi (disgregazione)--------------------------------
    	  	if(controller.game_pause == false)
    	  	{
    	  		// Flashes start once ufoEnergy is 70 or lower and only advance when the game is
    	  		// not paused.
    	  		if(ufoEnergy <= 70)
    	  		{
    	  			// The wait between flashes shrinks with energy: 60 frames above 40, then 40,
    	  			// 20, and 10 at 10 or below.
    	  			if(ufo_flash_wait == 0)
    	  			{
    	  				// Set flash pause in base alla barra energia
    	  				if(ufoEnergy > 40)  		 ufo_flash_wait = 60;
    	  				else if(ufoEnergy > 20) ufo_flash_wait = 40;
    	  				else if(ufoEnergy > 10) ufo_flash_wait = 20;
    	  				else ufo_flash_wait = 10;
    	  				
    	  				// Decidi tipo lampo (1-3)
    	  				ufo_flash_type = rnd.nextInt(3) + 1; // 1=pallino, 2=lampo, 3=cross
    	  				
    	  				ufo_flash_pic = 53 + ((ufo_flash_type - 1) * 6); // 53=pallino, 59=lampo, 65=cross
    	  				
    	  				// The mirroring is a 50% coin flip: nextInt(10) below 5.
    	  				if(rnd.nextInt(10) < 5)  ufo_flash_mirror = false;	
    	  				else  ufo_flash_mirror = true;
    	  				
    	  				// nextInt(11) gives 0 to 10, so the shift is 0 to 0.5 in steps of 0.05,
    	  				// and another coin flip sets its sign.
    	  				ufo_flash_shift = rnd.nextInt(10+1) *  0.05f;
    	  				if(rnd.nextInt(10) < 5) ufo_flash_shift = -ufo_flash_shift;
    	  				
    	  				// Flash type 2 is mirrored to match the side it is shifted to; a zero
    	  				// shift keeps the coin flip.
    	  				if(ufo_flash_type == 2 && ufo_flash_shift < 0)
    	  			       ufo_flash_mirror = true;
    	  			    else if(ufo_flash_type == 2 && ufo_flash_shift > 0)
    	  			       ufo_flash_mirror = false;
    	  				
    	  			} else
    	  				ufo_flash_wait--;
    	  		}
    	  	}
    	  	
    	  	// Drawing happens when the wait, after its decrement, is 5 down to 0: six frames
    	  	// showing start, start+1 … start+5. Then the sprite index passes start+5 and becomes
    	  	// 0, and on the next frame the wait of 0 picks a new flash.
    	  	if(ufo_flash_wait < 6 && ufo_flash_pic != 0)
    	  	{
    	  		gl.glPushMatrix();
				gl.glScalef(0.4f, 0.4f, 0.0f);
				gl.glTranslatef((ufoX/4.0f)+ufo_flash_shift, (ufoY - 10)/4.0f, 0);
				wboss_o.draw(gl, ufo_flash_pic, ufo_flash_mirror);
				gl.glPopMatrix();
    	  		
    	  		if(controller.game_pause == false && ppDead == false)
    	  		{
    	  			// The flash frame only advances when the game is not paused and the plane is
    	  			// not lost, so a paused flash holds its frame.
    	  			ufo_flash_pic++;
    	  			if(ufo_flash_pic > 53 + ((ufo_flash_type - 1) * 6) + 5)   
    	  				ufo_flash_pic = 0;
    	  			
    	  		}
    	  	}
		
    	// -
    	
    	if(controller.game_pause == false && game_over == false && ppDead == false)
		{
			// The LED freezes during pause, game over and after a loss, unlike in statuses 3 and
			// 5.
			ufoLed++;
    		if((ufoLed % 10) == 0)
    		{
    			ufoLedIndex++;
    			if(ufoLedIndex == 25)
    			{
    				ufoLedIndex = 21;
    				ufoLed = 0;
    			}
    		}
		}
		
 	  		gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
			wboss_o.draw(gl, ufoLedIndex, false);
			gl.glPopMatrix();

		// ------------------------------------------------------------------
		
    	gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		o_pp.draw(gl, 55, false);
		gl.glPopMatrix();
  		
    	gl.glPushMatrix();  //fumo
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, pic_fumo, false);
		gl.glPopMatrix();
		
		if(controller.game_pause == false && ppDead == false)
		{	
	    	pic_fumo++;
	    	if(pic_fumo == 47)
	    		pic_fumo = 44;
		}
		
		// ------------------------------------------------------------------
		if(controller.game_pause == false && ppDead == false)
		{
			pic_elica += 2;
			if(pic_elica > 11)
				pic_elica = 2;
		}
			
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, pic_elica, false); //2-horizon 3-vertical 4,5 6,7 8,9 10,11
		gl.glPopMatrix();
		
		// ------------------------------------------------------------------

  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, 0, false); //0-horizon
		gl.glPopMatrix();

		// -----------------------------------------------------
  		if(ppEnergy <= 40)
  		{
    	  	// Fires show the plane's damage: none above 70, the middle one for 41 to 70, upper and
    	  	// lower for 21 to 40, and all three at 20 or below. Each loops sprites 49 to 52 and
    	  	// freezes while paused or after a loss.
    	  	gl.glPushMatrix(); // fiamme
    		gl.glScalef(0.5f, 0.5f, 0.0f);
    		gl.glTranslatef((aereo_Xpos), (aereo_Ypos-0.12f), 0.0f);
			gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
    		wboss_o.draw(gl, pic_fuoco1, false);
    		gl.glPopMatrix();
    		
    		if(controller.game_pause == false && ppDead == false)
    		{	
	    		pic_fuoco1++;
	    		if(pic_fuoco1 == 53)
	    			pic_fuoco1 = 49;
    		}
  		}
  		
  		// The middle fire covers two separate bands, 41 to 70 and 0 to 20, and is off between
  		// them.
  		if(ppEnergy <= 20 || (ppEnergy > 40 && ppEnergy <= 70))
  		{
	  		gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
			gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
			wboss_o.draw(gl, pic_fuoco2, false);
			gl.glPopMatrix();
    		
    		if(controller.game_pause == false && ppDead == false)
    		{	
	    		pic_fuoco2++;
	    		if(pic_fuoco2 == 53)
	    			pic_fuoco2 = 49;
    		}
  		}
  		
  		if(ppEnergy <= 40)
  		{
  			gl.glPushMatrix(); // fiamme
    		gl.glScalef(0.5f, 0.5f, 0.0f);
    		gl.glTranslatef((aereo_Xpos), (aereo_Ypos+0.12f), 0.0f);
			gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
    		wboss_o.draw(gl, pic_fuoco3, false);
    		gl.glPopMatrix();
    		
    		if(controller.game_pause == false && ppDead == false)
    		{	
	    		pic_fuoco3++;
	    		if(pic_fuoco3 == 53)
	    			pic_fuoco3 = 49;
    		}
  		}
		
		// -----------------------------------------------------
  		
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, 40, false); //Pence DX
		gl.glPopMatrix();
			
		
		// ------------------------------------------------------------------
		
		if(IsNight == false)
		{
				// Draw background parallax 1
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg0+14);
				gl.glPopMatrix();
				
				// Draw background parallax 2
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg1+14);
				gl.glPopMatrix();
				
			    // Draw background parallax 3
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg2+14);
				gl.glPopMatrix();
			}

    }
    
    private void DrawStatus05(GL10 gl)
    {	
		// The scroll keeps running at 0.02 with the same 10-to-3 wrap as the fight, with no pause
		// or loss check in this status.
		bg_move += 0.02f;
		
		if(bg_move >= 2.0f)
		{
			bg0 = bg1;
			bg1 = bg2;
			bg2 = bg2 + 1;
			
			if(bg2 == 10) bg2 = 3;
			
			bg_move -= 2.0f;
		}
		
		// GESTIONE AEREO RUOTARE A 0 e IN MIRA UFO
		if(aereo_Xpos != (_main_r.ppXminmax * 1.7f)/13.333f)
		{
    		// The plane slides 0.02 per frame toward ppXminmax * 1.7 / 13.333 and is clamped onto
    		// it, so the != test stops exactly. For example, ppXminmax 20 gives a target of about
    		// 2.55.
    		if(aereo_Xpos < (_main_r.ppXminmax * 1.7f)/13.333f)
    		{
	    		aereo_Xpos += 0.02f;
	    		if(aereo_Xpos > (_main_r.ppXminmax * 1.7f)/13.333f)
	    			aereo_Xpos = (_main_r.ppXminmax * 1.7f)/13.333f;
    		}
    		else
    		{
	    		aereo_Xpos -= 0.02f;
	    		
	    		if(aereo_Xpos < (_main_r.ppXminmax * 1.7f)/13.333f)
	    			aereo_Xpos = (_main_r.ppXminmax * 1.7f)/13.333f;
    		}
		}
			
		// y returns to 0 and the tilt to level at the same rates as elsewhere, each clamped so it
		// ends exactly.
		if(aereo_Ypos != 0.0f)
		{
    		if(aereo_Ypos < 0.0f)
    		{
	    		aereo_Ypos += 0.02f;
	    		
	    		if(aereo_Ypos > 0.0f)
	    			aereo_Ypos = 0.0f;
    		}
    		else
    		{
	    		aereo_Ypos -= 0.02f;
	    		
	    		if(aereo_Ypos < 0.0f)
	    			aereo_Ypos = 0.0f;
    		}
		}
		
		if(aereo_rot != 0.0f)
		{
    		if(aereo_rot < 0.0f)
    		{
	    		aereo_rot+=0.25f;
	    		if(aereo_rot > 0.0f)
	    			aereo_rot = 0.0f;
    		}
    		else 
    		{
	    		aereo_rot-=0.25f;
	    		
		    		if(aereo_rot < 0.0f)
		    			aereo_rot = 0.0f;
    		}
		}
		
		// -- UFO
		
		if(ufoX != (5.0f - _main_r.ppXminmax) && lacrime_count == 0)
		{
    		// The UFO returns to (5 - ppXminmax, 10) at 0.1 and 0.15 per frame. Once tears have
    		// started, lacrime_count is not 0, so this homing stops and does not fight the exit
    		// drift below.
    		if(ufoX < (5.0f - _main_r.ppXminmax) )
    		{
	    		ufoX += 0.1f;
	    		if(ufoX > (5.0f - _main_r.ppXminmax))
	    			ufoX = (5.0f - _main_r.ppXminmax);
    		}
    		else 
    		{
	    		ufoX -= 0.1f;
	    		
	    		if(ufoX < (5.0f - _main_r.ppXminmax))
	    			ufoX = (5.0f - _main_r.ppXminmax);
    		}
		}
			
		if(ufoY != 10.0f && lacrime_count == 0)
		{
    		if(ufoY < 10.0f )
    		{
	    		ufoY += 0.15f;
	    		
	    		if(ufoY > 10.0f)
	    			ufoY = 10.0f;
    		}
    		else
    		{
	    		ufoY -= 0.15f;
	    		
	    		if(ufoY < 10.0f)
	    			ufoY = 10.0f;
    		}
		}
		
		// ------------------------------------------------------------------
  		
		// Draw background parallax 1
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg0);
		gl.glPopMatrix();
		
		// Draw background parallax 2
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg1);
		gl.glPopMatrix();
		
	    // Draw background parallax 3
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg2);
		gl.glPopMatrix();

  
  		// ------------------------------------------------------------------

  		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0.0f);
		gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
		wboss_o.draw(gl, 31, false);
		gl.glPopMatrix();
			
  		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0.0f);
		gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
		wboss_o.draw(gl, 29, false);
		gl.glPopMatrix();
			
			// Lacrime --------------
		if(ufoY == 10.0f && ufoX == (5.0f - _main_r.ppXminmax) || lacrime_count != 0)
		{
  		// Reached when the UFO is exactly home or tears have already started; && binds tighter
  		// than ||, so lacrime_count != 0 alone is enough.
  		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0.0f);
		gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
  		wboss_o.draw(gl, lacrime_index, false);
		gl.glPopMatrix();
		
  		// The tear sprite advances every 3 frames through 32 to 37, so one cycle lasts 18 frames
  		// and lacrime_count rises once per cycle.
  		lacrime_anim++;
  		if(lacrime_anim % 3 == 0)
  		{
  			lacrime_index++;
  			
  			if(lacrime_index == 38)
  			{
  				lacrime_index = 32;
  				lacrime_count++;
  			}
  		}
		}
		
			// ------------------

  		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0.0f);
		gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
		wboss_o.draw(gl, 39, false);
		gl.glPopMatrix();
		
		// Animazione lampi UFO (silenziosi) =-----------------------------------------------
  		if(ufo_flash_wait == 0)
		{
				// Set flash pause in base alla barra energia (su questo livello prendo direttamente 10)
				ufo_flash_wait = 10;
				
				// Decidi tipo lampo (1-3)
				ufo_flash_type = rnd.nextInt(3) + 1; // 1=pallino, 2=lampo, 3=cross
				
				ufo_flash_pic = 53 + ((ufo_flash_type - 1) * 6); // 53=pallino, 59=lampo, 65=cross
				
				// Specchiatura 50%
				if(rnd.nextInt(10) < 5)  ufo_flash_mirror = false;	
				else   ufo_flash_mirror = true;
				
				// Offset casuale ±0.5
				ufo_flash_shift = rnd.nextInt(10+1) *  0.05f;
				if(rnd.nextInt(10) < 5) ufo_flash_shift = -ufo_flash_shift;
				
				if(ufo_flash_type == 2 && ufo_flash_shift < 0)
			       ufo_flash_mirror = true;
			    else if(ufo_flash_type == 2 && ufo_flash_shift > 0)
			       ufo_flash_mirror = false;
				
			} else
				ufo_flash_wait--;

		// In this status the flash wait is always 10, and flashes run even while paused; each is
		// drawn on the last 6 frames of its wait, as in the fight.
		if(ufo_flash_wait < 6 && ufo_flash_pic != 0)
  	  	{
  	  		gl.glPushMatrix();
			gl.glScalef(0.4f, 0.4f, 0.0f);
			gl.glTranslatef((ufoX/4.0f) + ufo_flash_shift, (ufoY - 10)/4.0f, 0);
			wboss_o.draw(gl, ufo_flash_pic, ufo_flash_mirror);
			gl.glPopMatrix();
  	  		
			ufo_flash_pic++;
			if(ufo_flash_pic > 53 + ((ufo_flash_type - 1) * 6) + 5)   
				ufo_flash_pic = 0;
  	  	}
		
		// -
		
		ufoLed++;
		if((ufoLed % 10) == 0)
		{
			ufoLedIndex++;
			if(ufoLedIndex == 25)
			{
				ufoLedIndex = 21;
				ufoLed = 0;
			}
		}
					
 	  	gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0.0f);
		gl.glTranslatef((ufoX/4.0f), (ufoY - 10)/4.0f, 0);
		wboss_o.draw(gl, ufoLedIndex, false);
		gl.glPopMatrix();

		// ------------------------------------------------------------------
		
    	if(lacrime_count >= 5)
    	{
        	// After 5 tear cycles (about 90 frames) the UFO drifts away 0.1 and 0.15 per frame;
        	// from y 10 it passes 30 after 134 frames, and then status 6 begins and the UFO and
        	// low-volume engine sounds are stopped.
        	ufoX += 0.1f;
			
        	ufoY += 0.15f;
    		if( ufoY > 30)
    		{
    			status = 6;
	 			activity.gamesound.PlayUfoInPlayPlaneRealStart(false);
	 			activity.gamesound.PlayPlaneRealStartLowVolume(false);
    		}

    	}
    	
    	// ------------------------------------------------------------------
		
    	gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		o_pp.draw(gl, 55, false);
		gl.glPopMatrix();
  		
    	gl.glPushMatrix();  //fumo
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, pic_fumo, false);
		gl.glPopMatrix();
		
		pic_fumo++;
		if(pic_fumo == 47)
			pic_fumo = 44;
		
		// ------------------------------------------------------------------
			
		pic_elica += 2;
		if(pic_elica > 11)
			pic_elica = 2;
			
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, pic_elica, false); //2-horizon 3-vertical 4,5 6,7 8,9 10,11
		gl.glPopMatrix();
		
		// ------------------------------------------------------------------

  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, 0, false); //0-horizon
		gl.glPopMatrix();
		
  		if(ppEnergy <= 40)
  		{
    	  	gl.glPushMatrix(); // fiamme
    		gl.glScalef(0.5f, 0.5f, 0.0f);
    		gl.glTranslatef((aereo_Xpos), (aereo_Ypos-0.12f), 0.0f);
			gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
    		wboss_o.draw(gl, pic_fuoco1, false);
    		gl.glPopMatrix();
    		
    		pic_fuoco1++;
    		if(pic_fuoco1 == 53)
    			pic_fuoco1 = 49;
  		}
  		
  		if(ppEnergy <= 20 || (ppEnergy > 40 && ppEnergy <= 70))
  		{
	  		gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
			gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
			wboss_o.draw(gl, pic_fuoco2, false);
			gl.glPopMatrix();
    		
    		pic_fuoco2++;
    		if(pic_fuoco2 == 53)
    			pic_fuoco2 = 49;
  		}
  		
  		if(ppEnergy <= 40)
  		{
  			gl.glPushMatrix(); // fiamme
    		gl.glScalef(0.5f, 0.5f, 0.0f);
    		gl.glTranslatef((aereo_Xpos), (aereo_Ypos+0.12f), 0.0f);
			gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
    		wboss_o.draw(gl, pic_fuoco3, false);
    		gl.glPopMatrix();
    		
    		pic_fuoco3++;
    		if(pic_fuoco3 == 53)
    			pic_fuoco3 = 49;
  		}
		
  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
		wboss_o.draw(gl, 40, false); //Pence DX
		gl.glPopMatrix();
			
		
		// ------------------------------------------------------------------
		
		if(IsNight == false)
		{
				// Draw background parallax 1
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg0+14);
				gl.glPopMatrix();
				
				// Draw background parallax 2
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg1+14);
				gl.glPopMatrix();
				
			    // Draw background parallax 3
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg2+14);
				gl.glPopMatrix();
			}

    }
    
    private void DrawStatus06(GL10 gl)
    {
    	// While the plane is above its landing height, the scroll stays at 0.02. Once it is
    	// clamped at exactly -1.2, count2 eases the scroll: 0.02 for 10 frames, then 0.01, 0.007,
    	// 0.004 and 0.0015 for 5 frames each, then aereo_stop is set.
    	if(aereo_Ypos != -1.2f) //discesa aereo
    	{	
 			bg_move += 0.02f;
    	}
		else
		{
			count2++;
			
			if(count2 <= 10)
				bg_move += 0.02f;
			else if(count2 <= 15)
				bg_move += 0.01f;
			else if(count2 <= 20)
				bg_move += 0.007f;
			else if(count2 <= 25)
				bg_move += 0.004f;
			else if(count2 <= 30)
				bg_move += 0.0015f;

			else
			{
				aereo_stop = true;
			}
		}
		
		// Unlike in the fight there is no wrap, so bg2 keeps rising past 9 into the landing tiles.
		if(bg_move >= 2.0f)
		{
			bg0 = bg1;
			bg1 = bg2;
			bg2 = bg2 + 1;
			
			bg_move -= 2.0f;
		}
		
		// ------------------------------------------------------------------
		
		if(bg2 >= 12) //discesa aereo
		{
			// The descent starts once bg2 reaches 12, at 0.02 per frame, and is clamped at -1.2 so
			// the equality test above can hold.
			aereo_Ypos = (float)(aereo_Ypos - 0.02);
			
    		if(aereo_Ypos < -1.2f)
    			aereo_Ypos = -1.2f;
		}
	
		
		// ------------------------------------------------------------------
  		
		// Draw background parallax 1
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg0);
		gl.glPopMatrix();
		
		// Draw background parallax 2
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg1);
		gl.glPopMatrix();
		
	    // Draw background parallax 3
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg2);
		gl.glPopMatrix();
	

		// ------------------------------------------------------------------
		
    	gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		o_pp.draw(gl, 55, false);
		gl.glPopMatrix();
  		
    	gl.glPushMatrix();  //fumo 
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		wboss_o.draw(gl, pic_fumo, false);
		gl.glPopMatrix();
		
		// -
		
		pic_fumo++;
		if(pic_fumo == 47)
			pic_fumo = 44;
		
  		// ------------------------------------------------------------------
		
		if(aereo_stop){
			// After aereo_stop the propeller steps 1 per frame. When it wraps past 11, status 7
			// starts, count2 is cleared, ipp 1 starts the walk frames, and the engine sound is
			// finished.
			pic_elica++;
			if(pic_elica > 11)
			{
				pic_elica = 2;
				status = 7;
				
				count2 = 0;
				
				// This gives ppXminmax - ppX = 5 * aereo_Xpos, so the figure's GL x, 0.1 *
				// (ppXminmax - ppX), equals the plane's 0.5 * aereo_Xpos. For example, aereo_Xpos
				// 2 puts both at 1.0.
				ppX = (_main_r.ppXminmax)-((aereo_Xpos*0.5f)/0.175f)*1.75f ;
				ipp = 1;
				
	 			activity.gamesound.FinishPlayPlaneRealStart();
			}
		}	
		else
		{
			pic_elica += 2;
			if(pic_elica > 11)
				pic_elica = 2;
		}
  		
		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		wboss_o.draw(gl, pic_elica, false); //2-horizon 3-vertical 4,5 6,7 8,9 10,11
		gl.glPopMatrix();

    	if(aereo_stop){
			gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
			wboss_o.draw(gl, 1, false); //1-orizon
			gl.glPopMatrix();
		}

		// ------------------------------------------------------------------

  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		wboss_o.draw(gl, 0, false); //0-horizon
		gl.glPopMatrix();
		
  		
  		if(ppEnergy <= 40)
  		{
    	  	gl.glPushMatrix(); // fiamme
    		gl.glScalef(0.5f, 0.5f, 0.0f);
    		gl.glTranslatef((aereo_Xpos), (aereo_Ypos-0.12f), 0.0f);
    		wboss_o.draw(gl, pic_fuoco1, false);
    		gl.glPopMatrix();
    		
    		pic_fuoco1++;
    		if(pic_fuoco1 == 53)
    			pic_fuoco1 = 49;
  		}
  		
  		if(ppEnergy <= 20 || (ppEnergy > 40 && ppEnergy <= 70))
  		{
    	  	gl.glPushMatrix(); // fiamme
    		gl.glScalef(0.5f, 0.5f, 0.0f);
    		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
    		wboss_o.draw(gl, pic_fuoco2, false);
    		gl.glPopMatrix();
    		
    		pic_fuoco2++;
    		if(pic_fuoco2 == 53)
    			pic_fuoco2 = 49;
  		}
  		
  		if(ppEnergy <= 40)
  		{
  			gl.glPushMatrix(); // fiamme
    		gl.glScalef(0.5f, 0.5f, 0.0f);
    		gl.glTranslatef((aereo_Xpos), (aereo_Ypos+0.12f), 0.0f);
    		wboss_o.draw(gl, pic_fuoco3, false);
    		gl.glPopMatrix();
    		
    		pic_fuoco3++;
    		if(pic_fuoco3 == 53)
    			pic_fuoco3 = 49;
  		}
		
		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		wboss_o.draw(gl, 40, false); //Pence DX
		gl.glPopMatrix();

		// ------------------------------------------------------------------
		
		if(IsNight == false)
		{
				// Draw background parallax 1
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg0+14);
				gl.glPopMatrix();
				
				// Draw background parallax 2
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg1+14);
				gl.glPopMatrix();
				
			    // Draw background parallax 3
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg2+14);
				gl.glPopMatrix();
			}
		else
		{
			// At night only tiles above 9 get their foreground layer.
			if(bg0 > 9)
			{
					// Draw background parallax 1
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
					wboss_bg.draw(gl, bg0+14);
					gl.glPopMatrix();
			}
			
			if(bg1 > 9)
			{
					// Draw background parallax 2
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
					wboss_bg.draw(gl, bg1+14);
					gl.glPopMatrix();
			}
			
			if(bg2 > 9)
			{
			    	// Draw background parallax 3
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
					wboss_bg.draw(gl, bg2+14);
					gl.glPopMatrix();
			}
		}
		
    }
    
    private void DrawStatus07(GL10 gl)
    {	
    	// count2 rises every frame; once the figure has arrived, the count2-- below cancels it, so
    	// it stays past 15.
    	count2++;
    	
		if(ppx_finish == false) //chiudi schermata lontano
    	{
    		// Nothing moves for the first 15 frames. After that the plane moves 0.03 and the scene
    		// 0.015 per frame, and tiles shift until tile 13 sits in the third slot.
    		if(!(count2 <= 15 || (bg2 == 13 && (_main_r.ratio - 5.0f) + bg_move == -1.0f)))
    		{
    			aereo_Xpos += 0.03f;
    			
    			bg_move += 0.015f;
    			
        		if(bg_move >= 2.0f)
        		{
            		// With tile 13 in the last slot, bg_move may exceed 2 without shifting, so
            		// that tile stays.
            		if(bg2 != 13)
            		{
            			bg0 = bg1;
            			bg1 = bg2;
            			bg2 = bg2 + 1;
            			
            			bg_move -= 2;
            		}
        		}
        		
                // As soon as the third slot passes -1, bg_move is set to 4 - ratio, making (ratio
                // - 5) + bg_move exactly -1, and the walk-off phase begins.
                if(bg2 ==  13 && (_main_r.ratio - 5.0f) + bg_move > -1.0f)
                {
                	bg_move = 4.0f - _main_r.ratio;
                	ppx_finish = true;
                }
        		
        		// During the scroll the walk frames play while ppX stays fixed.
        		if((count2 % pp_speed_anim_w) == 0){
        			ipp++;
            		if(ipp == 2)
            			activity.gamesound.PlayPPwalkStep1();
            		else if(ipp == 5)
            			activity.gamesound.PlayPPwalkStep2();
        			if(ipp==7)
        				ipp = 1;
        		}
    		}
    	}
    	else
    	{
			float baseRate = 1.75f;
				
			// The figure walks 0.15 per frame until its scaled offset drops to 2.5; it is then
			// pinned exactly there and ipp 0 triggers the hearts and the ending below.
			if(((_main_r.ppXminmax - ppX)/baseRate) > 2.5f)
			{
				ppX += ppXspeedW;
				
				if(((_main_r.ppXminmax - ppX)/baseRate) > 2.5f)
				{
	        		if((count2 % pp_speed_anim_w) == 0){
	        			ipp++;
	            		if(ipp == 2)
	            			activity.gamesound.PlayPPwalkStep1();
	            		else if(ipp == 5)
	            			activity.gamesound.PlayPPwalkStep2();
	        			if(ipp==7)
	        				ipp = 1;
	        		}
				}
				else
				{
					// Pinning to ppXminmax - 4.375 avoids overshooting by up to one step.
					ppX = (_main_r.ppXminmax) - (2.5f*baseRate);
					ipp = 0;
				}
			}
			else
				count2--;
    		
    	}
		
		// Draw background parallax 1
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg0);
		gl.glPopMatrix();
		
		// Draw background parallax 2
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg1);
		gl.glPopMatrix();

		// Draw background parallax 3
		gl.glPushMatrix();
		gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
		wboss_bg.draw(gl, bg2);
		gl.glPopMatrix();
  		
		// Once tile 13 is in the last slot, tile 28 follows one unit behind it, and sprite 38 is
		// drawn mirrored beside it.
		if(bg2 == 13)
		{
	  		gl.glPushMatrix();
			gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move + 1, 0.0f, 0.0f);
			wboss_bg.draw(gl, 28);
			gl.glPopMatrix();
			
	  		gl.glPushMatrix();
	  		float mdPosFact = 0.175f;
			gl.glScalef(mdPosFact, mdPosFact, 0.0f);
			// 5.715 is about 1/0.175, so it converts the slot's GL offset into the 0.175-scaled
			// space. The added 3.2 becomes 0.56 GL, and y -3.5714285 becomes -0.625.
			gl.glTranslatef((((_main_r.ratio - 5.0f) + bg_move)*5.715f) + 3.2f, -3.5714285f, 0.0f);
			wboss_o.draw(gl, 38, true); //m/d
			gl.glPopMatrix();
		}
		
  		// ------------------------------------------------------------------

		if(count2 <= 15)
		{
			// For the first 15 frames the plane body sprite is drawn; after that the figure is
			// drawn at ppX with its walk frame.
			gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
			gl.glRotatef((aereo_rot), 0.0f, 0.0f, 1.0f);
			o_pp.draw(gl, 55, false);
			gl.glPopMatrix();
		}
		else
		{
			// Disegna personaggio (bozzetto p)
			gl.glPushMatrix();
			gl.glScalef(0.175f, 0.175f, 0.0f);
			gl.glTranslatef(((_main_r.ppXminmax - ppX)/1.75f), ((ppY - 10)/1.75f), 0.0f);
			o_pp.draw(gl, ipp, false);
			gl.glPopMatrix();
		}

	  		gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
			wboss_o.draw(gl, 2, false); //2-horizon 3-vertical 4,5 6,7 8,9 10,... 
			gl.glPopMatrix();
		
    	// -
    	
    	gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		wboss_o.draw(gl, 1, false); //1-horizon
		gl.glPopMatrix();
		
		// ------------------------------------------------------------------

  		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		wboss_o.draw(gl, 0, false); //0-horizon
		gl.glPopMatrix();
		
  		if(ppEnergy <= 40)
  		{
    	  	gl.glPushMatrix(); // fiamme
    		gl.glScalef(0.5f, 0.5f, 0.0f);
    		gl.glTranslatef((aereo_Xpos), (aereo_Ypos-0.12f), 0.0f);
    		wboss_o.draw(gl, pic_fuoco1, false);
    		gl.glPopMatrix();
    		
    		pic_fuoco1++;
    		if(pic_fuoco1 == 53)
    			pic_fuoco1 = 49;
  		}
  		
  		if(ppEnergy <= 20 || (ppEnergy > 40 && ppEnergy <= 70))
  		{
	  		gl.glPushMatrix();
			gl.glScalef(0.5f, 0.5f, 0.0f);
			gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
			wboss_o.draw(gl, pic_fuoco2, false);
			gl.glPopMatrix();
    		
    		pic_fuoco2++;
    		if(pic_fuoco2 == 53)
    			pic_fuoco2 = 49;
  		}
  		
  		if(ppEnergy <= 40)
  		{
  			gl.glPushMatrix(); // fiamme
    		gl.glScalef(0.5f, 0.5f, 0.0f);
    		gl.glTranslatef((aereo_Xpos), (aereo_Ypos+0.12f), 0.0f);
    		wboss_o.draw(gl, pic_fuoco3, false);
    		gl.glPopMatrix();
    		
    		pic_fuoco3++;
    		if(pic_fuoco3 == 53)
    			pic_fuoco3 = 49;
  		}
		
		// - 
		
		gl.glPushMatrix();
		gl.glScalef(0.5f, 0.5f, 0.0f);
		gl.glTranslatef((aereo_Xpos), (aereo_Ypos), 0.0f);
		wboss_o.draw(gl, 40, false); //Pence DX
		gl.glPopMatrix();
		
    	// ipp is 0 only after the walk-off is pinned, so the hearts and the end sprites then
    	// repeat on every frame.
    	if(ipp == 0)
    	{
    		heartAnimation(gl, false);
    		DrawTheEnd(gl);
    	}

		// ------------------------------------------------------------------
		
		if(IsNight == false)
		{
				// Draw background parallax 1
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg0+14);
				gl.glPopMatrix();
				
				// Draw background parallax 2
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg1+14);
				gl.glPopMatrix();
				
			    // Draw background parallax 3
				gl.glPushMatrix();
				gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
				wboss_bg.draw(gl, bg2+14);
				gl.glPopMatrix();
			}
		else
		{
			if(bg0 > 9)
			{
					// Draw background parallax 1
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 1.0f) + bg_move, 0.0f, 0.0f);
					wboss_bg.draw(gl, bg0+14);
					gl.glPopMatrix();
			}
			
			if(bg1 > 9)
			{
					// Draw background parallax 2
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 3.0f) + bg_move, 0.0f, 0.0f);
					wboss_bg.draw(gl, bg1+14);
					gl.glPopMatrix();
			}
			
			if(bg2 > 9)
			{
			    	// Draw background parallax 3
					gl.glPushMatrix();
					gl.glTranslatef((_main_r.ratio - 5.0f) + bg_move, 0.0f, 0.0f);
					wboss_bg.draw(gl, bg2+14);
					gl.glPopMatrix();
			}
		}
		
    }
    
    
    //------------------------------------------------------------------------------------

    private void heartAnimation(GL10 gl, boolean set_off){
    	// With set_off true, a counter at 1 or below is held at 0, so that heart stops after
    	// finishing its cycle; this class always passes false.
    	if(set_off && heart1 <= 1)
    		heart1 = 0;
    	else
    		heart1++;
    	
    	if(set_off && heart2 <= 1)
    		heart2 = 0;
    	else
    		heart2++;
    	
    	if(set_off && heart3 <= 1)
    		heart3 = 0;
    	else
    		heart3++;
    	
    	if(set_off && heart4 <= 1)
    		heart4 = 0;
    	else
    		heart4++;
    	
    	if(set_off && heart5 <= 1)
    		heart5 = 0;
    	else
    		heart5++;
    	
    	if(set_off && heart6 <= 1)
    		heart6 = 0;
    	else
    		heart6++;
    	
    	if(set_off && heart7 <= 1)
    		heart7 = 0;
    	else
    		heart7++;
    	
    	// Each heart sits at a fixed GL point of 0.05 times its curve offsets: heart1 (3, 0),
    	// heart2 (-3, 0), heart3 (6, -4), heart4 (0, -4), heart5 (-6, -4), heart6 (3, -8), heart7
    	// (-3, -8).
    	int max_heart_size = 20;
    	int heart_curve1 = 3;
    	int heart_curve2 = 4;
    	float heart_size = 0.05f;
    	
    	if(heart1 > 0){
    		gl.glPushMatrix();
        	// A heart grows for counter 1 to 10 and shrinks for 11 to 19. The translation is
        	// divided by the counter, which cancels the scale: at 5 the scale is 0.025 and the
        	// shift 3/5*10 = 6, giving 0.15; at 10 it is 0.05 and 3, also 0.15.
        	if(heart1 <= max_heart_size/2)
        	{
        		gl.glScalef((heart1*heart_size)/(max_heart_size/2), (heart1*heart_size)/(max_heart_size/2), 0.0f);
        		gl.glTranslatef((heart_curve1/(float)heart1)*(max_heart_size/2), (0/(float)heart1)*(max_heart_size/2), 0.0f);
        	}
        	else
        	{
            	gl.glScalef(((max_heart_size-heart1)*heart_size)/(max_heart_size/2), ((max_heart_size-heart1)*heart_size)/(max_heart_size/2), 0.0f);
            	gl.glTranslatef((heart_curve1/(float)(max_heart_size-heart1))*(max_heart_size/2), (0/(float)(max_heart_size-heart1))*(max_heart_size/2), 0.0f);
        	}
    		wboss_o2.draw(gl, 0);
    		gl.glPopMatrix();
    		
    		// After drawing at 19 the counter returns to 1, and the next increment makes it 2, so
    		// later cycles run 2 to 19.
    		if(heart1 == max_heart_size-1)
    			heart1 = 1;
    	}
    	
    	if(heart2 > 0){
    		gl.glPushMatrix();
        	if(heart2 <= max_heart_size/2)
        	{
        		gl.glScalef((heart2*heart_size)/(max_heart_size/2), (heart2*heart_size)/(max_heart_size/2), 0.0f);
        		gl.glTranslatef((-heart_curve1/(float)heart2)*(max_heart_size/2), (0/(float)heart2)*(max_heart_size/2), 0.0f);
        	}
        	else
        	{
            	gl.glScalef(((max_heart_size-heart2)*heart_size)/(max_heart_size/2), ((max_heart_size-heart2)*heart_size)/(max_heart_size/2), 0.0f);
            	gl.glTranslatef((-heart_curve1/(float)(max_heart_size-heart2))*(max_heart_size/2), (0/(float)(max_heart_size-heart2))*(max_heart_size/2), 0.0f);
        	}
    		wboss_o2.draw(gl, 0);
    		gl.glPopMatrix();
    		
    		if(heart2 == max_heart_size-1)
    			heart2 = 1;
    	}
    	
    	if(heart3 > 0){
    		gl.glPushMatrix();
        	if(heart3 <= max_heart_size/2)
        	{
        		gl.glScalef((heart3*heart_size)/(max_heart_size/2), (heart3*heart_size)/(max_heart_size/2), 0.0f);
        		gl.glTranslatef((heart_curve1*2/(float)heart3)*(max_heart_size/2), (-heart_curve2/(float)heart3)*(max_heart_size/2), 0.0f);
        	}
        	else
        	{
            	gl.glScalef(((max_heart_size-heart3)*heart_size)/(max_heart_size/2), ((max_heart_size-heart3)*heart_size)/(max_heart_size/2), 0.0f);
            	gl.glTranslatef((heart_curve1*2/(float)(max_heart_size-heart3))*(max_heart_size/2), (-heart_curve2/(float)(max_heart_size-heart3))*(max_heart_size/2), 0.0f);
        	}
    		wboss_o2.draw(gl, 0);
    		gl.glPopMatrix();
    		
    		if(heart3 == max_heart_size-1)
    			heart3 = 1;
    	}
    	
    	if(heart4 > 0){
    		gl.glPushMatrix();
        	if(heart4 <= max_heart_size/2)
        	{
        		gl.glScalef((heart4*heart_size)/(max_heart_size/2), (heart4*heart_size)/(max_heart_size/2), 0.0f);
        		gl.glTranslatef((0/(float)heart4)*(max_heart_size/2), (-heart_curve2/(float)heart4)*(max_heart_size/2), 0.0f);
        	}
        	else
        	{
            	gl.glScalef(((max_heart_size-heart4)*heart_size)/(max_heart_size/2), ((max_heart_size-heart4)*heart_size)/(max_heart_size/2), 0.0f);
            	gl.glTranslatef((0/(float)(max_heart_size-heart4))*(max_heart_size/2), (-heart_curve2/(float)(max_heart_size-heart4))*(max_heart_size/2), 0.0f);
        	}
    		wboss_o2.draw(gl, 0);
    		gl.glPopMatrix();
    		
    		if(heart4 == max_heart_size-1)
    			heart4 = 1;
    	}
        
    	if(heart5 > 0){
    		gl.glPushMatrix();
        	if(heart5 <= max_heart_size/2)
        	{
        		gl.glScalef((heart5*heart_size)/(max_heart_size/2), (heart5*heart_size)/(max_heart_size/2), 0.0f);
        		gl.glTranslatef((-heart_curve1*2/(float)heart5)*(max_heart_size/2), (-heart_curve2/(float)heart5)*(max_heart_size/2), 0.0f);
        	}
        	else
        	{
            	gl.glScalef(((max_heart_size-heart5)*heart_size)/(max_heart_size/2), ((max_heart_size-heart5)*heart_size)/(max_heart_size/2), 0.0f);
            	gl.glTranslatef((-heart_curve1*2/(float)(max_heart_size-heart5))*(max_heart_size/2), (-heart_curve2/(float)(max_heart_size-heart5))*(max_heart_size/2), 0.0f);
        	}
    		wboss_o2.draw(gl, 0);
    		gl.glPopMatrix();
    		
    		if(heart5 == max_heart_size-1)
    			heart5 = 1;
    	}
		
    	if(heart6 > 0){
    		gl.glPushMatrix();
        	if(heart6 <= max_heart_size/2)
        	{
        		gl.glScalef((heart6*heart_size)/(max_heart_size/2), (heart6*heart_size)/(max_heart_size/2), 0.0f);
        		gl.glTranslatef((heart_curve1/(float)heart6)*(max_heart_size/2), (-heart_curve2*2/(float)heart6)*(max_heart_size/2), 0.0f);
        	}
        	else
        	{
            	gl.glScalef(((max_heart_size-heart6)*heart_size)/(max_heart_size/2), ((max_heart_size-heart6)*heart_size)/(max_heart_size/2), 0.0f);
            	gl.glTranslatef((heart_curve1/(float)(max_heart_size-heart6))*(max_heart_size/2), (-heart_curve2*2/(float)(max_heart_size-heart6))*(max_heart_size/2), 0.0f);
        	}
    		wboss_o2.draw(gl, 0);
    		gl.glPopMatrix();
    		
    		if(heart6 == max_heart_size-1)
    			heart6 = 1;
    	}
    	
    	if(heart7 > 0){
    		gl.glPushMatrix();
        	if(heart7 <= max_heart_size/2)
        	{
        		gl.glScalef((heart7*heart_size)/(max_heart_size/2), (heart7*heart_size)/(max_heart_size/2), 0.0f);
        		gl.glTranslatef((-heart_curve1/(float)heart7)*(max_heart_size/2), (-heart_curve2*2/(float)heart7)*(max_heart_size/2), 0.0f);
        	}
        	else
        	{
            	gl.glScalef(((max_heart_size-heart7)*heart_size)/(max_heart_size/2), ((max_heart_size-heart7)*heart_size)/(max_heart_size/2), 0.0f);
            	gl.glTranslatef((-heart_curve1/(float)(max_heart_size-heart7))*(max_heart_size/2), (-heart_curve2*2/(float)(max_heart_size-heart7))*(max_heart_size/2), 0.0f);
        	}
    		wboss_o2.draw(gl, 0);
    		gl.glPopMatrix();
    		
    		if(heart7 == max_heart_size-1)
    			heart7 = 1;
    	}
    }
    
    private void DrawTheEnd(GL10 gl)
    {
    	
    	// Sprites 29 and 30 are drawn at (±0.25, 0.25) GL under the 0.25 scale.
    	gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);
		gl.glTranslatef(1, 1, 0.0f);
		wboss_o2.draw(gl, 29);
		gl.glPopMatrix();
    	
    	gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);
		gl.glTranslatef(-1, 1, 0.0f);
		wboss_o2.draw(gl, 30);
		gl.glPopMatrix();
    	
		// back2main is set on every call, and this method runs every frame once the ending is
		// reached.
		back2main = true;
    }
    
    //------------------------------------------------------------------------------------
    
    private void DrawShots(GL10 gl){
  
    	// During the countdown no shot is fired, moved or even drawn.
    	if(status4_countdown != 0)
    		return;

    	// The press is consumed even when no shot can be fired, so one press fires at most one
    	// shot.
    	if(controller.shot){
    		controller.shot = false;
 
    		if(ppDead == false)
    		if(cShots.length < 3 && ppEnergy > 0){
				activity.gamesound.PlayPPshot();
				// A shot needs fewer than 3 live shots and energy left. It starts at aereo_Xpos*10
				// - 10 in 0.05 units, which is the plane's GL x minus 0.5, at the plane's height.
				ShotAdd(aereo_Xpos*10.0f-10.0f, aereo_Ypos*10.0f);
			}
    	}
    	
    	// Shots are drawn before they move, so a new shot first appears at its spawn point.
    	for(int il = 0; il < cShots.length; il++){  		
    		//pla shots
	  		gl.glPushMatrix();
    		gl.glScalef(0.05f, 0.05f, 0.0f);
    		gl.glTranslatef(cShots[il][0], cShots[il][1], 0.0f);
    		wboss_o2.draw(gl, (int) cShots[il][2]);
			gl.glPopMatrix();

    	}

		if(ppDead == false)
    	if(controller.game_pause == false){
	    	int il;
	    	// Shots past -40 (GL -2) are removed in a downward loop, because each removal shifts
	    	// the later rows.
	    	for(il = cShots.length-1; il >= 0; il--){  
	    		if(cShots[il][0] < -40.0f)
	    			ShotRemoveAt(il); 
	    	}
	    	for(il = 0; il < cShots.length; il++){  		
	    		// A shot moves 1 unit (0.05 GL) per frame, and its sprite loops 12 to 19.
	    		cShots[il][0] -= 1.0f;
	    		
	    		cShots[il][2] = cShots[il][2] + 1;
	    		
	    		if(cShots[il][2] == 20.0f)
	    			cShots[il][2] = 12.0f;
	    	}
    	}
    	
    }
    
    private void DrawUfoShots(GL10 gl)
    {
    	// During the countdown the UFO neither fires nor moves or draws its shots.
    	if(status4_countdown != 0)
    		return;

    	// Firing happens only in the fight, never during the blink or after a loss.
    	if(animAlien == false && status == 4)
	    if(ppDead == false)
    	{
	    	// The countdown keeps falling even when a shot is blocked, so once it is at or below 0
	    	// the UFO fires on the first frame its conditions are met.
	    	ufo_shot_countdown--;
	    	
	    	// As energy falls the UFO allows more live shots (2, 3, 5, 7, 10), a wider height
	    	// window (1.5, 3, 5, 7.5, 10) and a shorter re-arm (20, 15, 10, 10, 5).
	    	if(ufoEnergy > 80)
	    	{
   		    	if(ufo_shot_countdown <= 0)
   		    	{
					if(ufocShots.length < 2)
					{
		   		    	// The plane's GL y, 0.5 * aereo_Ypos, equals the UFO's 0.1 * (ufoY - 10)
		   		    	// when ufoY = (aereo_Ypos + 2) * 5. For example, a plane at 0 lines up
		   		    	// with ufoY 10, and the test fires only when the UFO's height is within
		   		    	// the window of that.
		   		    	if(Math.abs(((aereo_Ypos+2)*5)-ufoY) < 1.5f)
		   		    	{
							activity.gamesound.PlayUfoShot();
							// The shot starts 3 units (0.3 GL) in front of the UFO's centre, at
							// its height.
							ufoShotAdd(ufoX+3.0f, ufoY-10);
							
							ufo_shot_countdown = 20;
		   		    	}
		   		    }
   		    	}
	    	}
    		else if(ufoEnergy > 60)
	    	{
   		    	if(ufo_shot_countdown <= 0)
   		    	{
					if(ufocShots.length < 3)
					{
		   		    	if(Math.abs(((aereo_Ypos+2)*5)-ufoY) < 3)
		   		    	{
							activity.gamesound.PlayUfoShot();
							ufoShotAdd(ufoX+3.0f, ufoY-10);
							
							ufo_shot_countdown = 15;
		   		    	}
					}
   		    	}
	    	}
    		else if(ufoEnergy > 40)
	    	{
   		    	if(ufo_shot_countdown <= 0)
	   		    {
					if(ufocShots.length < 5)
					{
		   		    	if(Math.abs(((aereo_Ypos+2)*5)-ufoY) < 5)
		   		    	{
							activity.gamesound.PlayUfoShot();
							ufoShotAdd(ufoX+3.0f, ufoY-10);
							
							ufo_shot_countdown = 10;
		   		    	}
	   		    	}
	   		    }
	    	}
    		else if(ufoEnergy > 20)
	    	{
   		    	if(ufo_shot_countdown <= 0)
   		    	{
					if(ufocShots.length < 7)
					{
		   		    	if(Math.abs(((aereo_Ypos+2)*5)-ufoY) < 7.5f)
		   		    	{
							activity.gamesound.PlayUfoShot();
							ufoShotAdd(ufoX+3.0f, ufoY-10);
							
							ufo_shot_countdown = 10;
		   		    	}
					}
   		    	}
	    	}
    		else if(ufoEnergy > 0)
	    	{
   		    	if(ufo_shot_countdown <= 0)
   		    	{
					if(ufocShots.length < 10)
					{
		   		    	if(Math.abs(((aereo_Ypos+2)*5)-ufoY) < 10)
		   		    	{
							activity.gamesound.PlayUfoShot();
							ufoShotAdd(ufoX+3.0f, ufoY-10);
							
							ufo_shot_countdown = 5;
		   		    	}
					}
   		    	}
	    	}
    	}

    	// UFO shots are drawn with sprite 20 before they move.
    	for(int il = 0; il < ufocShots.length; il++){ 
    		//ufo shots
	  		gl.glPushMatrix();
    		gl.glScalef(0.1f, 0.1f, 0.0f);
    		gl.glTranslatef(ufocShots[il][0], ufocShots[il][1], 0.0f);
    		wboss_o2.draw(gl, 20);
			gl.glPopMatrix();
    		}
    	
    	// Shots past ppXminmax are removed in a downward loop, then the rest move 0.5 units (0.05
    	// GL) per frame; both stop during pause and after a loss.
    	if(controller.game_pause == false && ppDead == false){
	    	for(int i = ufocShots.length-1; i >= 0; i--) 
	    		if(ufocShots[i][0] > _main_r.ppXminmax)
	    			ufoShotRemoveAt(i);
		    	for(int il = 0; il < ufocShots.length; il++){  		
		    		ufocShots[il][0] += 0.5f;
		    }
    	}
    }
    
    //------------------------------------------------------------------------------------
    
    private void DrawDynamicController(GL10 gl)
    {
    	// The pad base is drawn at double size at the first touch point, using the 2x factors so
    	// it lands on the same spot as the knob.
    	if(controller.left)
    	{
	 		gl.glPushMatrix();
	 		gl.glScalef(this.ctrl_scale2x, this.ctrl_scale2x, 0.0f); 
	 		// An offset of (width/2 - x) flips the touch's x direction.
	 		gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScale2xDiv2, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScale2xDiv2, 0.0f);
	 		wboss_o2.draw(gl, 21);
	 		gl.glPopMatrix();
	 		
	 		gl.glPushMatrix();
	 		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f); 
	 		// The knob shifts 1.6 scaled units along one axis, or 1.2 on each axis for a diagonal,
	 		// about the same distance. The tests run leftR, leftD, leftL, leftU, so left with down
	 		// is handled in the leftD branch.
	 		if(controller.leftR)
	 		{
	 			if(controller.leftU)
	 				gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScaleDiv2-1.2f, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScaleDiv2+1.2f, 0.0f);
	 			else if(controller.leftD)
	 				gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScaleDiv2-1.2f, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScaleDiv2-1.2f, 0.0f);
	 			else
	 				gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScaleDiv2-1.6f, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScaleDiv2, 0.0f);
	 		}
	 		else if(controller.leftD)
			{
				if(controller.leftL)
					gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScaleDiv2+1.2f, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScaleDiv2-1.2f, 0.0f);
				else
					gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScaleDiv2, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScaleDiv2-1.6f, 0.0f);
			}
	 		else if(controller.leftL)
	 		{
	 			if(controller.leftU)
	 				gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScaleDiv2+1.2f, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScaleDiv2+1.2f, 0.0f);
	 			else
	 				gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScaleDiv2+1.6f, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScaleDiv2, 0.0f);
	 		}
	 		else if(controller.leftU)
				gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScaleDiv2, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScaleDiv2+1.6f, 0.0f);
			else
				gl.glTranslatef((this.ctrl_widthDiv2-controller.leftX)/this.ctrl_heightScaleDiv2, (this.ctrl_heightDiv2-controller.leftY)/this.ctrl_heightScaleDiv2, 0.0f);
			
	 		wboss_o2.draw(gl, 25);
	 		gl.glPopMatrix();
    	}
    	
    	
    	// Select and start both use sprite 23 at their own touch points.
    	if(controller.select)
    	{
 			gl.glPushMatrix();
    		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f); 
    		gl.glTranslatef((this.ctrl_widthDiv2-controller.selectX)/this.ctrl_heightScaleDiv2, (this.ctrl_heightDiv2-controller.selectY)/this.ctrl_heightScaleDiv2, 0.0f);
    		wboss_o2.draw(gl, 23);
    		gl.glPopMatrix();
    	}
    	
    	if(controller.start)
    	{
 			gl.glPushMatrix();
    		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f); 
    		gl.glTranslatef((this.ctrl_widthDiv2-controller.startX)/this.ctrl_heightScaleDiv2, (this.ctrl_heightDiv2-controller.startY)/this.ctrl_heightScaleDiv2, 0.0f);
    		wboss_o2.draw(gl, 23);
    		gl.glPopMatrix();
    	}
    	
    	if(controller.rightA)
    	{
 			gl.glPushMatrix();
    		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f); 
    		gl.glTranslatef((this.ctrl_widthDiv2-controller.rightAx)/this.ctrl_heightScaleDiv2, (this.ctrl_heightDiv2-controller.rightAy)/this.ctrl_heightScaleDiv2, 0.0f);
    		wboss_o2.draw(gl, 24);
    		gl.glPopMatrix();
    	}
    	
    	if(controller.rightB)
    	{
 			gl.glPushMatrix();
    		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f); 
    		gl.glTranslatef((this.ctrl_widthDiv2-controller.rightBx)/this.ctrl_heightScaleDiv2, (this.ctrl_heightDiv2-controller.rightBy)/this.ctrl_heightScaleDiv2, 0.0f);
    		wboss_o2.draw(gl, 26);
    		gl.glPopMatrix();
    	}
    }
    
    
    private void DrawFixedController(GL10 gl)
    {
    	//1-
 		gl.glPushMatrix();
 		// Each button shows its idle sprite (34 to 38) or its pressed sprite, which is always the
 		// idle index plus 6.
 		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f);
 		gl.glTranslatef((((_main_r.ratio * 10)-2.5f)*5.33f)/8, -3.66f, 0.0f);
 		
 		if(controller.leftL == false)
 			wboss_o2.draw(gl, 34);
 		else
 			wboss_o2.draw(gl, 40);
 		
 		gl.glPopMatrix();
 		 
 		//2-
 		gl.glPushMatrix();
 		  		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f);
 		  		gl.glTranslatef((((_main_r.ratio * 10)-2.5f-5)*5.33f)/8, -3.66f, 0.0f);
 		  	
 		  		if(controller.leftR == false)
 		  			wboss_o2.draw(gl, 35);
 		  		else
 		  			wboss_o2.draw(gl, 41);
 		  	
 		  		gl.glPopMatrix();
 		  	
 		  		//3-
 		  		gl.glPushMatrix();
 		  		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f);
 		  		gl.glTranslatef((((_main_r.ratio * 10)-5)*5.33f)/8, -2, 0.0f);
 		  	
 		  		if(controller.leftU == false)
 		  			wboss_o2.draw(gl, 36);
 		  		else
 		  			wboss_o2.draw(gl, 42);
 		  	
 		  		gl.glPopMatrix();
 		  	
 		  		//4-
 		  		gl.glPushMatrix();
 		  		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f);
 		  		gl.glTranslatef((((_main_r.ratio * 10)-5)*5.33f)/8, -5.33f, 0.0f);
 		  	
 		  		if(controller.leftD == false)
 		  			wboss_o2.draw(gl, 37);
 		  		else
 		  			wboss_o2.draw(gl, 43);
 		  	
 		  		gl.glPopMatrix();
 		  	
 		  		 //-------   B  
 		  		gl.glPushMatrix();
 		  		gl.glScalef(this.ctrl_scale, this.ctrl_scale, 0.0f);
 		  		gl.glTranslatef(-(((_main_r.ratio * 10)-2.5f)*5.33f)/8, -5.33f, 0.0f);
 		  	
 		  		if(controller.rightB == false)
 		  			wboss_o2.draw(gl, 38);
 		  		else
 		  			wboss_o2.draw(gl, 44);
 		  	
 		  		gl.glPopMatrix();
 		  	
 	}
    
    private void DrawTopGame(GL10 gl)
    {
    	// Score and lives are shown through status 5 and hidden in the landing and ending.
    	if(status <= 5)
    	{
	    	// SCORE
	    	for(int i = 0; i < Integer.toString(score).length(); i++)
	    	{
	 	  		gl.glPushMatrix();
	    		gl.glScalef(0.05f, 0.05f, 0.0f);
	    		// Digits are spaced 2 units apart and centred: for 1234 the x values are 3, 1, -1,
	    		// -3. Sprite index is the digit plus 2, so '0' is 2 and '9' is 11.
	    		gl.glTranslatef((Integer.toString(score).length()-1) - 2*i, 18.9f, 0.0f);
	    		wboss_o2.draw(gl, Integer.parseInt(Integer.toString(score).substring(i, i+1))+2);
				gl.glPopMatrix();
	    	}
	    	
	    	// LIVES
	
	  		gl.glPushMatrix();
    		gl.glScalef(0.05f, 0.05f, 0.0f);
    		// The lives icon sits one unit beyond the digits, which are shifted one unit the other
    		// way; for example, 3 lives puts the icon at 1 and the digit at -1.
    		gl.glTranslatef((Integer.toString(lives).length()-1) + 1, 16.9f, 0.0f);
    		wboss_o2.draw(gl, 0);
			gl.glPopMatrix();
	    	
	    	for(int i = 0; i < Integer.toString(lives).length(); i++)
	    	{
	 	  		gl.glPushMatrix();
	    		gl.glScalef(0.05f, 0.05f, 0.0f);
	    		gl.glTranslatef((Integer.toString(lives).length()-1) - 2*i - 1, 16.9f, 0.0f);
	    		wboss_o2.draw(gl, Integer.parseInt(Integer.toString(lives).substring(i, i+1))+2);
				gl.glPopMatrix();
	    	}
    	}
    	
    	// status 4
    	if(status == 4)
    	{
    		// The countdown digit uses the same digit+2 sprites and steps down every 30 frames, so
    		// 3 to 0 takes 90 frames.
    		if(status4_countdown != 0)
    		{
    			gl.glPushMatrix();
	    		gl.glScalef(0.1f, 0.1f, 0.0f);
	    		gl.glTranslatef(0, 0, 0.0f);
	    		wboss_o2.draw(gl, status4_countdown+2);
				gl.glPopMatrix();
				
				status4_countdown_count += 1;
				if(status4_countdown_count % 30 == 0)
					status4_countdown--;
				
				// The engine sound call repeats on every countdown frame.
				activity.gamesound.PlayPlaneRealStartLowVolume(true);
    		}
    		
    		if(ppEnergy > 0){
		  		gl.glPushMatrix();
	    		// m = ppEnergy/100 scales the bar in x. The translation works out to a world
	    		// offset of barX + (1 - m)/2. For example, energy 50 gives barX + 0.25.
	    		float magnFactor = ppEnergy/100f;
		        gl.glScalef(magnFactor, 1.0f, 0.0f);
		        
		        float barX = (_main_r.ppXminmax/16.666f);
		        
		        float shrinkShift = (1.0f / magnFactor - 1.0f) / 2.0f;
		        
		        gl.glTranslatef(barX/magnFactor+shrinkShift, 0.0f, 0.0f);
		        
		    	// The bar's sprite changes every 20 points of energy, from 19 at 81 to 100 down to
		    	// 15 at 1 to 20.
		    	if(ppEnergy > 80)
		    	{
	    			wboss_o.draw(gl, 19, true);
		    	}
		    	else if(ppEnergy > 60)
		    	{
	    			wboss_o.draw(gl, 18, true);
		    	}
		    	else if(ppEnergy > 40)
		    	{
	    			wboss_o.draw(gl, 17, true);
		    	}
	    		else if(ppEnergy > 20)
		    	{
	    			wboss_o.draw(gl, 16, true);
		    	}
	    		else if(ppEnergy > 0)
		    	{
	    			wboss_o.draw(gl, 15, true);
		    	}
				
				gl.glPopMatrix();
    		}
    		
	  		gl.glPushMatrix();
	  		
	  		// The bar frame is drawn unscaled at the same x as the bar.
	  		gl.glTranslatef((_main_r.ppXminmax/16.666f), 0.0f, 0.0f);
			wboss_o.draw(gl, 14, true);
			gl.glPopMatrix();
	    	
    		
    		
	    	// The UFO's bar mirrors the player's: same scale and shrink maths, but at -barX and
	    	// drawn unflipped.
	    	if(ufoEnergy > 0)
	    	{
			  		gl.glPushMatrix();
		    		float magnFactor = ufoEnergy/100f;
		            gl.glScalef(magnFactor, 1.0f, 0.0f);
		            
			        float barX = -(_main_r.ppXminmax/16.666f);
			        
			        float shrinkShift = (1.0f / magnFactor - 1.0f) / 2.0f;
			        
			        gl.glTranslatef(barX/magnFactor+shrinkShift, 0.0f, 0.0f);
		            
		        	if(ufoEnergy > 80)
			    	{
		    			wboss_o.draw(gl, 19, false);
			    	}
			    	else if(ufoEnergy > 60)
			    	{
		    			wboss_o.draw(gl, 18, false);
			    	}
			    	else if(ufoEnergy > 40)
			    	{
		    			wboss_o.draw(gl, 17, false);
			    	}
		    		else if(ufoEnergy > 20)
			    	{
		    			wboss_o.draw(gl, 16, false);
			    	}
		    		else if(ufoEnergy > 0)
			    	{
		    			wboss_o.draw(gl, 15, false);
			    	}
					
					gl.glPopMatrix();
	    		}
	    		
		  		gl.glPushMatrix();
		  		gl.glTranslatef(-(_main_r.ppXminmax/16.666f), 0.0f, 0.0f);
				wboss_o.draw(gl, 14, false);
				gl.glPopMatrix();

    	}
    	//------------------------------
    }
    //------------------------------------------------------------------------------------
    
    public void ShotAdd(float xpos, float ypos)
    {		
    	float[][] NEWshots;
		// Each shot is added by copying into a new array one row longer; the new shot starts at
		// sprite 12.
		NEWshots = new float[cShots.length + 1][3];
			
		for(int il = 0; il < cShots.length; il++)
		{
			NEWshots[il][0] = cShots[il][0];
			NEWshots[il][1] = cShots[il][1];
			NEWshots[il][2] = cShots[il][2];
		}
			
		NEWshots[NEWshots.length - 1][0] = xpos;
		NEWshots[NEWshots.length - 1][1] = ypos;
		NEWshots[NEWshots.length - 1][2] = 12.0f;
		
		cShots = NEWshots;
    }
      
    public void ShotRemoveAt(int index)
    {
    	// ignore out-of-range indices
    	if(cShots.length == 0 || index >= cShots.length || index < 0) return;
    	
    	// All rows except index are copied in order, so later shots move down by one; callers loop
    	// downward so the indices they have not yet visited stay valid.
    	int iPos = 0;
    	float[][] filteredShots = new float[cShots.length - 1][3];	
    	for(int il = 0; il < cShots.length; il++)
    	{
    		if(il != index){
    			filteredShots[iPos][0] = cShots[il][0];
    			filteredShots[iPos][1] = cShots[il][1];
    			filteredShots[iPos][2] = cShots[il][2];
    			iPos++;
    		}
    	}
    	
    	cShots = filteredShots;
    }

    public void ufoShotAdd(float xpos, float ypos)
    {		
    	float[][] NEWufocShots;
		// Same grow-by-copy as ShotAdd, with two columns and no sprite.
		NEWufocShots = new float[ufocShots.length + 1][2];
			
		for(int il = 0; il < ufocShots.length; il++)
		{
			NEWufocShots[il][0] = ufocShots[il][0];
			NEWufocShots[il][1] = ufocShots[il][1];
		}
			
		NEWufocShots[NEWufocShots.length - 1][0] = xpos;
		NEWufocShots[NEWufocShots.length - 1][1] = ypos;
		
		ufocShots = NEWufocShots;
    }
      
    public void ufoShotRemoveAt(int index)
    {
    	// ignore out-of-range indices
    	if(ufocShots.length == 0 || index >= ufocShots.length || index < 0) return;
    	
    	// Same order-keeping copy as ShotRemoveAt.
    	int iPos = 0;
    	float[][] filteredufocShots = new float[ufocShots.length - 1][2];	
    	
    	for(int il = 0; il < ufocShots.length; il++)
    	{
    		if(il != index){
    			filteredufocShots[iPos][0] = ufocShots[il][0];
    			filteredufocShots[iPos][1] = ufocShots[il][1];
    			iPos++;
    		}
    	}
    	
    	ufocShots = filteredufocShots;
    }

    //------------------------------------------------------------------------------------

    public void CheckCollisionShots()
    {
	    	// The outer loop runs downward so removing shot i leaves the lower indices the loop
	    	// has yet to visit unchanged.
	    	for(int i = cShots.length-1; i >= 0; i--) 
	    	if(ufocShots != null) 	  
	    	for(int ui = 0; ui < ufocShots.length; ui++){  		
	    		// UFO shot coordinates are in 0.1 units and player shots in 0.05, so the UFO
	    		// values are doubled; the +100 on both sides cancels. The test is a box under 1
	    		// unit (0.05 GL) on each axis.
	    		if(Math.abs((cShots[i][0]+100)-(((ufocShots[ui][0])*2.0f)+100)) < 1
	    			&& Math.abs((cShots[i][1]+100)-(((ufocShots[ui][1])*2.0f)+100)) < 1)
				{
	    			ShotRemoveAt(i);
	    			ufoShotRemoveAt(ui);
	    			// Break because ui may now point past the shortened array and shot i no longer
	    			// exists.
	    			break;
				}
			}
    }
    
    public void CheckCollisionShotToUfo()
    {
    	// animAlien stays set after the win because only status 4 counts it down, so player shots
    	// cannot hit the UFO after that.
    	if(animAlien || ppDead) return;
    	
    	// The UFO's centre is doubled into shot units; the hit box is under 4 by 3 units, that is
    	// 0.2 by 0.15 GL.
    	for(int i = cShots.length-1; i >= 0; i--) 
    		if(Math.abs((cShots[i][0]+100)-(((ufoX)*2.0f)+100)) < 4.0f
    		 	&& Math.abs((cShots[i][1]+100)-(((ufoY-10)*2.0f)+100)) < 3.0f)
    		{
    			ShotRemoveAt(i);
    			// Each hit costs 1 energy and adds 500 pending points, and several shots can hit
    			// in one frame.
    			ufoEnergy--;
				score_temp += 500; 
				
				// At 0 the lives and score are saved at once, status 5 starts and the blink runs;
				// at 80, 60, 40 and 20 only the blink runs.
				if(ufoEnergy == 0)
				{
	    	    	activity.gamesave.SetPlayerLives(activity.game_file, livest);
	    	    	activity.gamesave.SetPlayerScore(activity.game_file, score);
					status = 5;
					animAlien = true;
				}
    			else if(ufoEnergy % 20 == 0)
    				animAlien = true;
    		}
    	
    }
    
    public void CheckCollisionShotToPP()
    {
    	// No hits during the blink or after a loss, so one loss cannot be counted twice.
    	if(animAlien || ppDead) return;
    	
    	// The plane's position is scaled by 10 into 0.05 units and the shot's doubled; the hit box
    	// is under 5 by 3 units, that is 0.25 by 0.15 GL.
    	for(int i = ufocShots.length-1; i >= 0; i--)
    		if(Math.abs(((ufocShots[i][0]*2.0f)+100)-(((aereo_Xpos*10.0f)+100))) < 5.0f
    		 	&& Math.abs(((ufocShots[i][1]*2.0f)+100)-(((aereo_Ypos*10.0f)+100))) < 3.0f
    		 	)
    		{
    			ufoShotRemoveAt(i);
    			// Each hit costs 2 energy, so a full plane survives 49 hits and is lost on the
    			// 50th.
    			ppEnergy -= 2;
    			
    			if(ppEnergy == 0) {
    				livest --;
    				
    				ppDead = true;
    			}

    			if(ppDead == true)
    			{
    				// lives still holds the count from before this loss. For example, with lives 1
    				// the plane is lost, the stage resets and lives becomes 0; the next loss then
    				// ends the game.
    				if(lives == 0) {
    					game_over = true;
    				}
    				else 
    				{
    					if(activity.gamesound.ID_pp_died_playing == 0)
    						activity.gamesound.PlayPPdied();
    				}
    			}
	    			
    		}
    	
    }
    
    
    //------------------------------------------------------------------------------------
    
}
