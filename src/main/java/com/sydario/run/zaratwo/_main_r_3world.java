package com.sydario.run.zaratwo;

import android.graphics.PointF;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds the state of one play session (player, enemies, shapes, timers, score) and loads a level
 * in stages through loading_data3.
 */
public class _main_r_3world
{

    // Btemp0, Ftemp0, Ftemp1 and m: scratch values shared by every draw block. They are reloaded
    // before each use, so nothing carries over between enemies; DrawE19 keeps one GetYcDown result
    // in Ftemp0 across its step.
    boolean Btemp0;
    float Ftemp0; float Ftemp1;
    int Itemp0;

    
    // SHAPE MAP    
    // cDownMovHV: [][x1, y1, x2, y2, type(0 hor, else vert), direction(0,1), min limit, max limit, step]
    // cDown: elenco maschere-collisione Down
    float cCoin[][], cDown[][],cDownGhost[][],cDownIceHoriz[][],cDownIceObliq[][],cDownMovHV[][],cGoDown[][];
    // cWall: elenco maschere-collisione Wall
    // cUp: elenco maschere-collisione Up
    // cSpine: elenco maschere-collisione Spine
    float cScala[][], cSpine[][], cTemperini[][], cUp[][], cWall[][], last_soleluna_x;
    int coins, gtime, gtime_max, jump_adj;
    // ltype: 0 and 1 use a world 280 wide and 2 a vertical one 40 wide and about 270 tall. 0 has a
    // fixed vertical view, 1 scrolls between ppY 7.25 and 27.25, and 2 between 7.25 and 267.25.
    // max_shots, nshot: max_shots caps how many shots can be in play at once. nshot counts the shots
    // left before a tempe unit is used up.
    // level: Livello di gioco attualmente in esecuzione
    int level, lives, livest, ltype, max_shots,  nshot;
    double m;
    float endX, endY, middleX, middleY;
    
    o_a01 o_a01;
    o_a02 o_a02;
    o_a03 o_a03;
    o_a04 o_a04;
    o_a05 o_a05;
    o_a06 o_a06;
    o_a07 o_a07;
    o_a08 o_a08;
    o_a09 o_a09;
    o_a10 o_a10;
    o_a11 o_a11;
    o_e01 o_e01;
    o_e02 o_e02;
    o_e03 o_e03;
    o_e04 o_e04;
    o_e05 o_e05;
    o_e06 o_e06;
    o_e07 o_e07;
    o_e08 o_e08;
    o_e09 o_e09;
    o_e10 o_e10;
    o_e11 o_e11;
    o_e12 o_e12;
    o_e13 o_e13;
    o_e14 o_e14;
    o_e15 o_e15;
    o_e16 o_e16;
    o_e17 o_e17;
    o_e18 o_e18;
    o_e19 o_e19;
    o_e20 o_e20;
    o_e21 o_e21;
    o_e22 o_e22;
    o_e23 o_e23;
    o_e24 o_e24;
    o_e25 o_e25;
    o_e26 o_e26;

    // ppX: posizione x player rispetto sfondo
    // ppY: posizione y player rispetto sfondo
    float ppX, ppY, ppYstart, tppX, tppY;
    // tempe: Spare refills. Each one resets nshot to 9 when nshot has run out.
    int tempe;
    Random rnd = new Random();
    int ipp = 0;
    final float ppDiffXfr = 0.75f, ppDiffYdown = 1.75f, ppDiffYdown2 = 1.65f, ppDiffYup = 1.25f, ppDeadLine = -2.0f;
    // ppLevelEnd: player goal
    boolean ppLevelEnd = false, ppDead = false;
    // ppDeadTouchCount: Touches left before the next one costs a life; lowered by each hit in CollisionNemiciPP.
    int ppDeadTouchCount = 0;
    final int ppDeadTouchTime=60;
    // ppDeadTouchTimeCount: While above zero, CollisionNemiciPP skips all checks; that method only raises it.
    int ppDeadTouchTimeCount = 0;
    boolean ppDeadForEggs = false, ppFungo = false, ppIce = false, ppInIce = false;
    int ppIceIndex = 49, ppIceCount = 0;
    
    boolean ppBolla = false;
    int bolla_frame_count = 0;
    /**
     * 327 - 66 = 261.
     */
    final int bolla_time = 327-66;
    
    boolean ppTurbo = false; 
    int turbo_frame_count = 0, turbo_time = 0;   
    final int 
    turbo_time_battery = 300;
    int autoturbo = 0;
    final int 
    autoturbo_activation_frames = 30,
    turbo_time_auto = 90;
    
    final float 
    wL = 280.0f,
    wLv = 40.0f,
    solelunaY = 17.0f; 
    
    int fSoleLuna = 0;    
    /**
     * cFruits and cShots start as empty arrays rather than null. For the cA and cE arrays, null
     * means the level does not use that kind.
     */
    // cFruits: [][x, y, spr(state 1), -, state, spr(state 0), spr(state 2), timer(state 2), duration(state 1)]
    float cFruits[][] = new float[0][0];
    // cA01: Each row holds x, y, a repeat flag (1 repeats, any other value removes the row when its last
    // frame is reached), the current frame and a tick counter.
    float cA01[][] = null, cA02[][] = null, cA03[][] = null, cA06[][] = null, cA07[][] = null,
          cA08[][] = null, cA09[][] = null, cA10[][] = null;    
    // cE05: egg: 0 x, 1 y, 2 delay, 3 frame tick, 4 frame, 5 start y, 6 active
    // cE06: bomb: 0 x, 1 y, 2 state, 3 frame, 4 countdown tick, 5 countdown step
    // cE24: Each row is one enemy: [0],[1] position, [2],[3] path centre, [4],[5] path amplitudes, [6]
    // x-phase divisor, [7] phase, [8] curve, [9] phase step, [10] 1 while alive, [11] facing, [12]
    // attack/cooldown counter, [13] attack frame, [14],[15] shot position, [16] shot direction.
    // cE26: Each row is one enemy with at least 18 slots. Slots 0-1 are the current position, 2-3 the
    // path center, 4-5 the path amplitudes, 6 the divisor of the x phase, 7 the phase, 8 the path
    // kind and 9 the phase step per frame. Slots 10-17 hold frames, flags, counters and a saved
    // position, as used below.
    // cE11: x, y at 0-1, turn angle at 4
    float cE01[][] = null, cE02[][] = null, cE03[][] = null, cE04[][] = null, cE05[][] = null,
          cE06[][] = null, cE07[][] = null, cE08[][] = null, cE09[][] = null, cE10[][] = null,
          cE11[][] = null, cE12[][] = null, cE13[][] = null, cE14[][] = null, cE15[][] = null,
          cE16[][] = null, cE17[][] = null, cE18[][] = null, cE19[][] = null, cE20[][] = null,
          cE21[][] = null, cE22[][] = null, cE23[][] = null, cE24[][] = null, cE25[][] = null, cE26[][] = null;
    boolean middle = false, show_middle = true; 
    // cShots: elenco maschere-collisione spari presenti, [][x, y, dir, spr]
    float cShots[][] =  new float[0][0];    
    // ishardgame: In a hard game, enemies outside the draw range are reset to their start state every frame,
    // even while paused, so they trigger again when the player returns.
    boolean ishardgame = false;
    
    int score = 0, score_temp = 0;
    final int score_temp_enemie_dies = 10;
    boolean temp_rightA = false, direction = true, game_over = false, game_over_continue = false; 
    int game_over_click_timeout= 45;
    int frames=0;
    final int deadFrames = 90;
    int deadFramesC = 0;
    final int fungoFrames = 90;
    int fungoFramesC = 0;
    final int endFrames = 90;
    int endFramesC = -1000, pause_count = 0;
    
    // Per animare middle
    int middleIndex = 25;
    boolean middleAnim = false;
    int middleTurnsC = 0;
    final int middleTurns = 5;
    int middleCount = 0;    
    final int middleSpeed = 3;
    
    final float e01_speed_step = 0.2f;
    final int e01_speed_anim = 2, e01_speed_anim_fire = 2;
    final int e02_speed_occh = 8, e02_speed_occh_h= 60, e02_speed_anim = 2;
    final float e02_dist_occh = 10.0f;
    final float e03_speed = 0.04f;
    final float e04_speed_step = 0.075f;
    final int e04_speed_anim = 3;
    final float e05_speed_fall = 0.5f, e05_dist_fall = 3.0f;
    final float e07_speed_step = 0.075f;
    final float e09_speed_step = 0.2f;
    final int e09_speed_anim = 2;
    final float e13_speed_fall = 0.5f, e13_dist_fall = 1.5f;
    final float e14_speed_step = 0.075f;
    final int e14_speed_anim = 2;
    final float e15_speed = 0.04f;
    final float e19_speed_fall = 0.5f, e19_dist_fall = 1.5f;
    final float e22_speed_step = 0.05f;
    final float e25_speed_step = 0.075f;
    final float shot_speed = 0.6f;
    float time = 0.0f, v0 = 0.0f;
    final float v0w = 22.5f, v0r = 22.5f, g = 48.0f, time_inc = 0.033f;
    float ppXspeed=0.0f;
    final float ppXspeedStep = 0.025f, ppXspeedStepOnIce = 0.01f, ppXspeedW = 0.25f, ppXspeedR = 0.40f;
    boolean Bpressed = false, jumping = false, falling = false;
    float cYdownCdw = 0.0f, cYdownCup = 0.0f, cYupC = 0.0f; PointF inter = new PointF();
    int collisione = 0;
    final int pp_speed_anim_w = 2;
    int pp_speed_anim_w_c=0;
    final int pp_speed_anim_r = 1;
    int pp_speed_anim_r_c=0;

        

    
    // Riferimenti ad altre klassi
    _main activity;
    ctrl controller;    
    world_set w_set;    
    world_o w_o;    
    world_bg w_bg;    
    // w_u: World Units
    world_u w_u;
    o_pp o_pp;
    o_fruit o_fruit;
    
    //Constructor
    public _main_r_3world(_main activity, ctrl controller) {
        // Only plain objects are built here. Their textures need a GL10 and are loaded later, in
        // stages 4 and 5 of loading_data3.
        this.activity  = activity;        
        this.controller = controller;
        
        w_set = new world_set();
        w_o = new world_o();
        w_bg = new world_bg();
        w_u = new world_u();
        
        o_pp = new o_pp();
        o_fruit = new o_fruit();
    }

    
    
    /////////// CODE INITIALIZATION
    public void onSurfaceChanged3()
    {
        
        // Must run after _main_r.width and _main_r.height hold the new surface size, since every
        // value below is derived from them. Example for a height of 480: ctrl_heightScaleDiv2 =
        // 480 * 0.15 / 2 = 36 and ctrl_heightScale2xDiv2 = 72.
        ctrl_scale = 0.15f;
        ctrl_widthDiv2 = _main_r.width/2.0f;
        ctrl_heightScaleDiv2 = (_main_r.height*ctrl_scale)/2.0f;
        ctrl_heightDiv2 = _main_r.height/2.0f;
        ctrl_scale2x = ctrl_scale*2.0f;
        ctrl_heightScale2xDiv2 = ctrl_heightScaleDiv2*2.0f;        
    }
    
    float ctrl_scale;
    float ctrl_widthDiv2;
    float ctrl_heightScaleDiv2;
    float ctrl_heightDiv2;
    float ctrl_scale2x;
    float ctrl_heightScale2xDiv2;      
    
    /////////// GLLOAD LOADING MAT
    // Loads the level one stage per call, driven by _main_r.loading
    public void loading_data3( GL10 gl )
    {
      // Stages depend on earlier ones. Stages 6 and 7 test the shape and enemy arrays filled in
      // stages 1 to 3 to decide which objects to build, so they must run in ascending order and
      // none may be skipped. A value outside 0 to 7 does nothing.
      switch( _main_r.loading)
      {
          case 0:
              // Setto i suoni
              activity.gamesound.SetGameSounds(true);
              
              // A hard game allows 2 instead of 3.
              if(ishardgame){ ppDeadTouchCount = 2;} else {ppDeadTouchCount = 3;}
              w_set.setType(level, this);                     // TIPO DI LIVELLO 
              w_set.setTime(level, this);                     // IMPOSTO IL TEMPO RESIDUO
              // This is the only setter here that also receives middle, so the start position can
              // depend on whether middle is set.
              w_set.setStart(level, this, middle);
              w_set.setMiddle(level, this);                   // IMPOSTO IL MIDDLE
              w_set.setLevelEnd(level, this);                 // FINE LIVELLO
              w_set.setSoleLuna(level, this);
              break;

          case 1:

              // Aggiungo Oggetti
              w_set.setDown(level,this);              // Discese
              w_set.setGoDown(level, this);
              w_set.setDownMovHV(level, this);
              w_set.setDownGhost(level, this);
              w_set.setDownIceHoriz(level, this);               // Discese ice
              w_set.setDownIceObliq(level, this);               // Discese ice
              w_set.setScala(level, this);                // Scale
              w_set.setUp(level, this);                   // Salite
              w_set.setWall(level, this);                 // Pareti 
              w_set.setSpineOrDead(level, this);
              w_set.setTemperini(level, this);
              w_set.setCoin(level, this);
              break;
              
          case 2:
              // cA07 and cA10 are filled by w_set here, while the other cA arrays are created
              // empty in stage 6.
              w_set.setA07(level, this);
              w_set.setA10(level, this);
              break;              

          case 3:
              w_set.setE01(level, this, ishardgame);
              w_set.setE02(level, this, ishardgame);
              w_set.setE03(level, this, ishardgame);
              w_set.setE04(level, this, ishardgame);
              w_set.setE05(level, this, ishardgame);
              w_set.setE06(level, this, ishardgame);
              w_set.setE07(level, this, ishardgame);
              w_set.setE08(level, this, ishardgame);
              w_set.setE09(level, this, ishardgame);
              w_set.setE10(level, this, ishardgame);
              // setE11 is the only enemy setter not given ishardgame.
              w_set.setE11(level, this);
              w_set.setE12(level, this, ishardgame);
              w_set.setE13(level, this, ishardgame);
              w_set.setE14(level, this, ishardgame);
              w_set.setE15(level, this, ishardgame);
              w_set.setE16(level, this, ishardgame);
              w_set.setE17(level, this, ishardgame);
              w_set.setE18(level, this, ishardgame);
              w_set.setE19(level, this, ishardgame);
              w_set.setE20(level, this, ishardgame);
              w_set.setE21(level, this, ishardgame);
              w_set.setE22(level, this, ishardgame);
              w_set.setE23(level, this, ishardgame);
              w_set.setE24(level, this, ishardgame);
              w_set.setE25(level, this, ishardgame);
              w_set.setE26(level, this, ishardgame);
              break;
          
          case 4:
              // Stages 4 to 7 upload textures through gl, so they must run where the GL context is
              // current.
              w_bg.loadGLTexture(gl, activity, level);
              break;


          case 5:
          {
              w_o.loadGLTexture(gl, activity, fSoleLuna);
              o_pp.loadGLTexture(gl, activity);
              o_fruit.loadGLTexture(gl, activity, fSoleLuna);
              
              break;
          }


          case 6:
          {
              
              // A non-null cE10 or cE20 enables both the a01 and a02 helpers. Their lists start as
              // empty arrays, so they count as in use with no entries yet.
              if(cE10 != null || cE20 != null){ cA01 = new float[0][0]; o_a01 = new o_a01();  o_a01.loadGLTexture(gl, activity); cA02 = new float[0][0]; o_a02 = new o_a02(); o_a02.loadGLTexture(gl, activity); }
              // A non-null cE01 or cE18 enables the a03 helper.
              if(cE01 != null || cE18 != null){ cA03 = new float[0][0]; o_a03 = new o_a03(); o_a03.loadGLTexture(gl, activity); }
              
              // These shape arrays come from stage 1. A null array means the level has none, so no
              // object or texture is built for it.
              if(cDownMovHV != null) { o_a04 = new o_a04();o_a04.loadGLTexture(gl, activity); }
              if(cDownGhost != null) { o_a05 = new o_a05();o_a05.loadGLTexture(gl, activity); }
              if(cGoDown != null)   { o_a11 = new o_a11(); o_a11.loadGLTexture(gl, activity); }
              if(cE16 != null) { cA06=new float[0][0]; o_a06 = new o_a06();  o_a06.loadGLTexture(gl, activity); }
              // Levels 21 to 24 always load o_a07, whatever enemies are present.
              if(level >= 21 && level <= 24)
              { o_a07 = new o_a07();  o_a07.loadGLTexture(gl, activity); }
              // cE18 enables both a08 and a09, and a03 above as well.
              if(cE18 != null)  { cA08 = new float[0][0]; o_a08 = new o_a08(); o_a08.loadGLTexture(gl, activity); cA09 = new float[0][0];o_a09 = new o_a09(); o_a09.loadGLTexture(gl, activity);}
              // Levels 21 and 24 load o_a10 even when cE17 is null.
              if( cE17 != null  || level == 21 || level == 24 ){ o_a10 = new o_a10(); o_a10.loadGLTexture(gl, activity); }
              
              break;
          }
              
          case 7:
          {
              // An enemy object and its texture are built only when the matching cE array is
              // non-null. Otherwise the o_e field keeps whatever value it already had, so only a
              // non-null cE array shows that its o_e object was built in this load.
              if(cE01 != null){ o_e01 = new o_e01(); o_e01.loadGLTexture(gl, activity); }
              if(cE02 != null){ o_e02 = new o_e02(); o_e02.loadGLTexture(gl, activity); }
              if(cE03 != null){ o_e03 = new o_e03(); o_e03.loadGLTexture(gl, activity); }
              if(cE04 != null){ o_e04 = new o_e04();  o_e04.loadGLTexture(gl, activity); }
              if(cE05 != null){ o_e05 = new o_e05();  o_e05.loadGLTexture(gl, activity); }

              if(cE06 != null){ o_e06 = new o_e06();  o_e06.loadGLTexture(gl, activity); }
              if(cE07 != null){ o_e07 = new o_e07(); o_e07.loadGLTexture(gl, activity); }
              if(cE08 != null){ o_e08 = new o_e08();  o_e08.loadGLTexture(gl, activity); }
              if(cE09 != null){ o_e09 = new o_e09(); o_e09.loadGLTexture(gl, activity); }
              if(cE10 != null){ o_e10 = new o_e10();  o_e10.loadGLTexture(gl, activity); }
              if(cE11 != null){ o_e11 = new o_e11(); o_e11.loadGLTexture(gl, activity); }
              if(cE12 != null){ o_e12 = new o_e12();  o_e12.loadGLTexture(gl, activity); }
              if(cE13 != null){ o_e13 = new o_e13(); o_e13.loadGLTexture(gl, activity); }
              if(cE14 != null){ o_e14 = new o_e14(); o_e14.loadGLTexture(gl, activity); }
              if(cE15 != null){ o_e15 = new o_e15(); o_e15.loadGLTexture(gl, activity); }
              if(cE16 != null){ o_e16 = new o_e16(); o_e16.loadGLTexture(gl, activity); }
              if(cE17 != null){ o_e17 = new o_e17(); o_e17.loadGLTexture(gl, activity); }
              if(cE18 != null){ o_e18 = new o_e18(); o_e18.loadGLTexture(gl, activity); }
              if(cE19 != null){ o_e19 = new o_e19(); o_e19.loadGLTexture(gl, activity); }

              if(cE20 != null){ o_e20 = new o_e20(); o_e20.loadGLTexture(gl, activity); }
              if(cE21 != null){ o_e21 = new o_e21(); o_e21.loadGLTexture(gl, activity); }
              if(cE22 != null){ o_e22 = new o_e22(); o_e22.loadGLTexture(gl, activity); }
              if(cE23 != null){ o_e23 = new o_e23(); o_e23.loadGLTexture(gl, activity); }
              if(cE24 != null){ o_e24 = new o_e24(); o_e24.loadGLTexture(gl, activity); }
              if(cE25 != null){ o_e25 = new o_e25(); o_e25.loadGLTexture(gl, activity); }
              if(cE26 != null){ o_e26 = new o_e26(); o_e26.loadGLTexture(gl, activity); }
          
          }  
              break;       
              
      }
    }


    public void onDrawFrame3(GL10 gl) {
        frames++;
        // gtime drops by one every 30 frames, and only while play is running. When it reaches
        // exactly 0 the player loses a life and dies.
        if (frames == 30) {
            frames = 0;            //resetting sec counter
            if (!ppDead && !ppLevelEnd && !controller.game_pause) {
                gtime--;         //counting only in certain cases
                if (gtime == 0) {
                    livest--;
                    ppDeadTouchCount = 0;
                    ppDead = true;
                }
            }
        }

        if (score_temp > 0 && !controller.game_pause) {
            if (ppDead) {
                score += score_temp;
                score_temp = 0;
            } else {
                score += 10;
                score_temp -= 10;
            }
        }

        SetcDownMov();
        SetcGoDown();

        // This keeps the position from before SetPP moves the player this frame.
        tppX = ppX;
        tppY = ppY;

        SetPP();

        if (ltype == 0) {
            DrawBG0(gl, false);
        } else if (ltype == 1) {
            DrawBG1(gl, false);
        } else if (ltype == 2) {
            DrawBG2(gl, false);
        }

        DrawSoleLuna(gl);
        DrawTemperini(gl);
        DrawCoin(gl);
        DrawMiddle(gl);
        DrawLevelEnd(gl);
        DrawA11(gl);
        DrawE14(gl);
        DrawE15(gl);
        DrawE16(gl);
        // E06, E22, E05, E13 and E07 are drawn in two passes. The true pass comes before the
        // fruits and the player, and the false pass comes after the other enemies.
        DrawE06(gl, true);
        DrawE22(gl, true);
        DrawE05(gl, true);
        DrawE13(gl, true);
        DrawE07(gl, true);
        DrawFruits(gl);
        DrawPP(gl);
        CollisionTemperino();
        CollisionCoins();
        DrawE01(gl);
        DrawE02(gl);
        DrawE04(gl);
        DrawE08(gl);
        DrawE09(gl);
        DrawE10(gl);
        DrawE11(gl);
        DrawE12(gl);
        DrawE17(gl);
        DrawE18(gl);
        DrawE20(gl);
        DrawE21(gl);
        DrawE19(gl);
        DrawE23(gl);
        DrawE24(gl);
        DrawE25(gl);
        DrawE26(gl);
        DrawE06(gl, false);
        DrawE22(gl, false);
        DrawE05(gl, false);
        DrawE13(gl, false);
        DrawE07(gl, false);
        // Levels 25 to 28 draw E03 after the second background pass instead of before it.
        if (level < 25 || level > 28) {
            DrawE03(gl);
        }
        CollisionFruits();
        DrawShots(gl);
        DrawA03(gl);
        CollisionNemiciShot();
        CollisionWallDownUpShot();
        CollisionNemiciPP();
        DrawA01(gl);
        DrawA02(gl);
        DrawA04(gl);
        DrawA05(gl);
        DrawA06(gl);
        DrawA07(gl);
        DrawA08(gl);
        DrawA09(gl);
        DrawA10(gl);
        // The second background pass comes after every actor.
        if (ltype == 0) {
            DrawBG0(gl, true);
        } else if (ltype == 1) {
            DrawBG1(gl, true);
        } else if (ltype == 2) {
            DrawBG2(gl, true);
        }
        if (level >= 25 && level <= 28) {
            DrawE03(gl);
        }

        // The dynamic controller is hidden during pause, while the fixed one is always drawn.
        if (activity.dynamic_ctrl && !controller.game_pause) {
            DrawDynamicController(gl);
        }
        if (!activity.dynamic_ctrl) {
            DrawFixedController(gl);
        }
        DrawTopGame(gl);

        DrawTurbo(gl);

        // Pause can only start here while play is running. The death, game-over and level-end
        // states ignore select and start.
        if ((controller.select || controller.start)
                && !controller.game_pause
                && !game_over
                && !ppDead
                && !ppLevelEnd
                ) {
            controller.game_pause = true;
        }
        if (controller.game_pause) {
            activity.gamesound.StopAllSounds(false);
            DrawGamePauseBG(gl);
        }
        if (game_over) {
            // The game-over sound starts only when it is not already playing.
            if (activity.gamesound.ID_game_over_playing == 0) {
                activity.gamesound.PlayGameOver();
            }
            if (game_over_click_timeout > 0) {
                game_over_click_timeout--;
            }
            DrawGameOverBG(gl);

        }
        /* Save progress and restart the level after the player's death */
        if (ppDead && deadFramesC == deadFrames) {

            activity.gamesave.SetPlayerLives(activity.game_file, livest);

            activity.gamesave.SetPlayerTempe(activity.game_file, tempe);
            activity.gamesave.SetPlayerCoins(activity.game_file, coins);
            activity.gamesave.SetPlayerScore(activity.game_file, score);
            activity.gamesave.SetPlayerShots(activity.game_file, nshot);
            lives = livest;

            w_set.setTime(level, this);

            w_set.setStart(level, this, middle);

            w_set.setTemperini(level, this);
            w_set.setCoin(level, this);
            // The arrays are emptied before the setters below refill them for the restarted level.
            cA01 = new float[0][0];
            cA02 = new float[0][0];
            cA03 = new float[0][0];
            cA06 = new float[0][0];
            cA08 = new float[0][0];
            cA09 = new float[0][0];

            w_set.setA10(level, this);

            w_set.setE01(level, this, ishardgame);
            w_set.setE02(level, this, ishardgame);
            w_set.setE03(level, this, ishardgame);
            w_set.setE04(level, this, ishardgame);
            w_set.setE05(level, this, ishardgame);
            w_set.setE06(level, this, ishardgame);
            w_set.setE07(level, this, ishardgame);
            w_set.setE08(level, this, ishardgame);
            w_set.setE09(level, this, ishardgame);
            w_set.setE10(level, this, ishardgame);
            w_set.setE11(level, this);
            w_set.setE12(level, this, ishardgame);
            w_set.setE13(level, this, ishardgame);
            w_set.setE14(level, this, ishardgame);
            w_set.setE15(level, this, ishardgame);
            w_set.setE16(level, this, ishardgame);
            w_set.setE17(level, this, ishardgame);
            w_set.setE18(level, this, ishardgame);
            w_set.setE19(level, this, ishardgame);
            w_set.setE20(level, this, ishardgame);
            w_set.setE21(level, this, ishardgame);
            w_set.setE22(level, this, ishardgame);
            w_set.setE23(level, this, ishardgame);
            w_set.setE24(level, this, ishardgame);
            w_set.setE25(level, this, ishardgame);
            w_set.setE26(level, this, ishardgame);

            ppResetData();
        }

        if (ppTurbo && !controller.game_pause && !ppDead && !ppLevelEnd) {
            turbo_frame_count++;
            // Turbo lasts turbo_time + 1 frames, counted only while play is running and not during
            // pause, death or level end.
            if (turbo_frame_count > turbo_time) {
                turbo_frame_count = 0;
                ppTurbo = false;

                turbo_time=0;
                autoturbo=0;
            }
        }

        if (ppLevelEnd) {
            // -1000 is the start value set by ppResetData and marks the first frame of the level
            // end.
            if (endFramesC == -1000) {
                if (gtime < 60) {
                    endFramesC = 0;
                } else {
                    // On the first level-end frame the counter is set so it reaches 90 thirty
                    // frames after the time is drained. With gtime 100 it starts at -40, the 100
                    // draining frames bring it to 60, and 30 more reach 90. Below 60 it starts at
                    // 0, and the whole wait is 90 frames.
                    endFramesC = -gtime + endFrames - 30;
                }
            } else if (endFramesC == endFrames) {
                // The saved best level is replaced only by a higher one.
                if (this.level > activity.gamesave.GetPlayerLevelMaxCompleted(activity.game_file)) {
                    activity.gamesave.SetPlayerLevelMaxCompleted(activity.game_file, this.level);
                }

                activity.gamesave.SetPlayerLives(activity.game_file, livest);

                activity.gamesave.SetPlayerTempe(activity.game_file, tempe);
                activity.gamesave.SetPlayerCoins(activity.game_file, coins);
                activity.gamesave.SetPlayerScore(activity.game_file, score);
                activity.gamesave.SetPlayerShots(activity.game_file, nshot);
                activity.main_status = 2;
                activity.act_GL.SetGame(true);
            } else {
                // remaining time is converted into score
                if (gtime > 0) {
                    // Each remaining time unit is worth 10 points and is converted one per frame.
                    score += 10;
                    gtime--;

                    if (!activity.gamesound.stopPlayWtimeremained) {
                        activity.gamesound.PlayWtimeremained();
                    }
                } else {
                    activity.gamesound.StopAllSounds(false);
                }
                endFramesC++;
            }
        }
    }

    public void ppResetData() {
        activity.gamesound.ID_pp_died_playing = 0;
        if (ishardgame) {
            ppDeadTouchCount = 2;
        } else {
            ppDeadTouchCount = 3;
        }
        ppDeadForEggs = false;
        ipp = 0;
        cShots = new float[0][0];
        cFruits = new float[0][0];
        deadFramesC = 0;
        endFramesC = -1000;
        ppXspeed = 0;
        time = 0f;
        middleIndex = 25;
        middleAnim = false;
        if (middle) {
            show_middle = false;
        }
        jumping = falling = ppFungo = ppTurbo = false;
        turbo_time=turbo_frame_count=0;
        autoturbo=0;
        ppBolla = false;
        bolla_frame_count = 0;
        ppIce = false;
        ppIceIndex = 49;
        ppIceCount = 0;
        // These are cleared last, so the save-and-restart block in onDrawFrame3 runs only once per
        // death.
        ppLevelEnd = ppDead = false;
    }

    private void DrawBG0(GL10 gl, boolean isBottom) {
        // Near either end the view stops scrolling, and the edge tiles are drawn at offsets fixed
        // by the screen ratio. The third tile is drawn only when ppXminmax exceeds 20.
        if (ppX <= _main_r.ppXminmax) {
            gl.glPushMatrix();
            gl.glTranslatef(_main_r.ratio - 1.0f, 0f, 0f);
            w_bg.draw(gl, 0, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(_main_r.ratio - 3.0f, 0f, 0f);
            w_bg.draw(gl, 1, isBottom);
            gl.glPopMatrix();
            if (_main_r.ppXminmax > 20) {
                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 5.0f, 0f, 0f);
                w_bg.draw(gl, 2, isBottom);
                gl.glPopMatrix();
            }
        } else if (ppX >= 280 - _main_r.ppXminmax) {
            if (_main_r.ppXminmax > 20) {
                gl.glPushMatrix();
                gl.glTranslatef(5.0f - _main_r.ratio, 0f, 0f);
                w_bg.draw(gl, 11, isBottom);
                gl.glPopMatrix();
            }
            gl.glPushMatrix();
            gl.glTranslatef(3.0f - _main_r.ratio, 0f, 0f);
            w_bg.draw(gl, 12, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(1.0f - _main_r.ratio, 0f, 0f);
            w_bg.draw(gl, 13, isBottom);
            gl.glPopMatrix();
        } else if (ppX <= 20 - _main_r.ppXminmax + 20) {
            gl.glPushMatrix();
            gl.glTranslatef(_main_r.ratio - 1.0f + (ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
            w_bg.draw(gl, 0, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(_main_r.ratio - 3.0f + (ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
            w_bg.draw(gl, 1, isBottom);
            gl.glPopMatrix();
            if (_main_r.ppXminmax > 20) {
                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 5.0f + (ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
                w_bg.draw(gl, 2, isBottom);
                gl.glPopMatrix();
            }
        } else if (ppX >= 280 - (20 - _main_r.ppXminmax + 20)) {
            if (_main_r.ppXminmax > 20) {
                gl.glPushMatrix();
                gl.glTranslatef(5.0f - _main_r.ratio - (280 - ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
                w_bg.draw(gl, 11, isBottom);
                gl.glPopMatrix();
            }
            gl.glPushMatrix();
            gl.glTranslatef(3.0f - _main_r.ratio - (280 - ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
            w_bg.draw(gl, 12, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(1.0f - _main_r.ratio - (280 - ppX - _main_r.ppXminmax) * 0.1f, 0f, 0f);
            w_bg.draw(gl, 13, isBottom);
            gl.glPopMatrix();
        } else {
            // scrolling area: draw the current background tile and its two neighbours
            gl.glPushMatrix();
            // Tiles are 20 units wide in ppX and 2.0 wide on screen. With ppX 45, tile 2 is drawn
            // at -0.5 and tiles 1 and 3 at 1.5 and -2.5. Tiles 0 to 13 cover the 280-unit level.
            gl.glTranslatef(((ppX % 20) / 10f) - 1.0f + 2, 0f, 0f);
            w_bg.draw(gl, (int) (ppX / 20) - 1, isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(((ppX % 20) / 10f) - 1.0f, 0f, 0f);
            w_bg.draw(gl, (int) (ppX / 20), isBottom);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(((ppX % 20) / 10f) - 1.0f - 2, 0f, 0f);
            w_bg.draw(gl, (int) (ppX / 20) + 1, isBottom);
            gl.glPopMatrix();
        }
    }


     /**
      * Draws the background as a strip of 14 tiles per row, each 20 ppX units wide (280 in all).
      * Indices 0 to 13 form the lower row and 14 to 27 the upper row. One tile spans 2 translation
      * units, so the strip moves 0.1 per ppX unit, and higher indices sit at more negative x. The
      * branch order matters: each later ppX test assumes the earlier ones failed.
      */
     private void DrawBG1(GL10 gl, boolean bAni) {
        // Near the left end the strip stops scrolling horizontally: tiles 0 and 1 are pinned
        // relative to ratio, and ppX does not affect their x position.
        if (ppX <= _main_r.ppXminmax) {
            // At or below ppY 7.25 only the lower row is drawn, and at or above 27.25 only the
            // upper row. In between, both rows are drawn and slide down together.
            if(ppY <= 7.25f) {
                // Each tile is wrapped in push and pop so its translation starts from the caller's
                // matrix instead of adding onto the previous tile's.
                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 1, 0, 0);
                w_bg.draw(gl, 0, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 3, 0, 0);
                w_bg.draw(gl, 1, bAni);
                gl.glPopMatrix();

                // The third tile from the end is drawn only when ppXminmax is wider than one
                // 20-unit tile.
                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(_main_r.ratio - 5, 0, 0);
                    w_bg.draw(gl, 2, bAni);
                    gl.glPopMatrix();
                }
            }else if(ppY >= 27.25f){
                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 1, 0, 0);
                w_bg.draw(gl, 14, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 3, 0, 0);
                w_bg.draw(gl, 15, bAni);
                gl.glPopMatrix();

                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(_main_r.ratio - 5, 0, 0);
                    w_bg.draw(gl, 16, bAni);
                    gl.glPopMatrix();
                }
            }else{
                gl.glPushMatrix();
                // The 20-unit ppY band maps onto 2 translation units. At ppY 17.25 the lower row
                // sits at -1 and the upper row at 1; at 27.25 they reach -2 and 0, where the upper
                // row lines up with the upper-only branch.
                gl.glTranslatef(_main_r.ratio - 1, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, 0, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 3, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, 1, bAni);
                gl.glPopMatrix();

                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(_main_r.ratio - 5, -((ppY-7.25f)/10), 0);
                    w_bg.draw(gl, 2, bAni);
                    gl.glPopMatrix();
                }

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 1, 2 - (ppY-7.25f)/10, 0);
                w_bg.draw(gl, 14, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 3, 2 - (ppY-7.25f)/10, 0);
                w_bg.draw(gl, 15, bAni);
                gl.glPopMatrix();

                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(_main_r.ratio - 5, 2 - (ppY-7.25f)/10, 0);
                    w_bg.draw(gl, 16, bAni);
                    gl.glPopMatrix();
                }
            }

        } else if (ppX >= 280 - _main_r.ppXminmax) {
            // Mirror of the left end: tiles 11 to 13 (25 to 27 in the upper row) are pinned at 5,
            // 3 and 1 minus ratio.
            if (ppY <= 7.25f) {
                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(5 - _main_r.ratio, 0, 0);
                    w_bg.draw(gl, 11, bAni);
                    gl.glPopMatrix();
                }
                gl.glPushMatrix();
                gl.glTranslatef(3 - _main_r.ratio, 0, 0);
                w_bg.draw(gl, 12, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(1 - _main_r.ratio, 0, 0);
                w_bg.draw(gl, 13, bAni);
                gl.glPopMatrix();
            }else if(ppY >= 27.25f){
                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(5 - _main_r.ratio, 0, 0);
                    w_bg.draw(gl, 25, bAni);
                    gl.glPopMatrix();
                }
                gl.glPushMatrix();
                gl.glTranslatef(3 - _main_r.ratio, 0, 0);
                w_bg.draw(gl, 26, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(1 - _main_r.ratio, 0, 0);
                w_bg.draw(gl, 27, bAni);
                gl.glPopMatrix();
            }else{
                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(5 - _main_r.ratio, -((ppY-7.25f)/10), 0);
                    w_bg.draw(gl, 11, bAni);
                    gl.glPopMatrix();
                }
                gl.glPushMatrix();
                gl.glTranslatef(3 - _main_r.ratio, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, 12, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(1 - _main_r.ratio, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, 13, bAni);
                gl.glPopMatrix();

                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(5 - _main_r.ratio, 2 - (ppY-7.25f)/10, 0);
                    w_bg.draw(gl, 25, bAni);
                    gl.glPopMatrix();
                }
                gl.glPushMatrix();
                gl.glTranslatef(3 - _main_r.ratio, 2 - (ppY-7.25f)/10, 0);
                w_bg.draw(gl, 26, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(1 - _main_r.ratio, 2 - (ppY-7.25f)/10 , 0);
                w_bg.draw(gl, 27, bAni);
                gl.glPopMatrix();
            }
        } else if (ppX <= 20 - _main_r.ppXminmax + 20) {
            // Reached only for ppXminmax < ppX <= 40 - ppXminmax. When ppXminmax is 20 or more,
            // the first branch already catches every such ppX, so this branch never runs.
            if (ppY <= 7.25f) {
                gl.glPushMatrix();
                // The offset is 0 at ppX = ppXminmax, so the strip starts moving from its pinned
                // position without a jump. For example, ppXminmax 15 and ppX 20 shift every tile
                // by 0.5.
                gl.glTranslatef(_main_r.ratio - 1 + (ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                w_bg.draw(gl, 0, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 3 + (ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                w_bg.draw(gl, 1, bAni);
                gl.glPopMatrix();

                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(_main_r.ratio - 5 + (ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                    w_bg.draw(gl, 2, bAni);
                    gl.glPopMatrix();
                }
            }else if(ppY >= 27.25f){
                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 1 + (ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                w_bg.draw(gl, 14, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 3 + (ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                w_bg.draw(gl, 15, bAni);
                gl.glPopMatrix();

                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(_main_r.ratio - 5 + (ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                    w_bg.draw(gl, 16, bAni);
                    gl.glPopMatrix();
                }
            }else{
                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 1 + (ppX - _main_r.ppXminmax)*0.1f, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, 0, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 3 + (ppX - _main_r.ppXminmax)*0.1f, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, 1, bAni);
                gl.glPopMatrix();

                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(_main_r.ratio - 5 + (ppX - _main_r.ppXminmax)*0.1f, -((ppY-7.25f)/10), 0);
                    w_bg.draw(gl, 2, bAni);
                    gl.glPopMatrix();
                }

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 1 + (ppX - _main_r.ppXminmax)*0.1f, 2 - (ppY-7.25f)/10, 0);
                w_bg.draw(gl, 14, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(_main_r.ratio - 3 + (ppX - _main_r.ppXminmax)*0.1f, 2 - (ppY-7.25f)/10, 0);
                w_bg.draw(gl, 15, bAni);
                gl.glPopMatrix();

                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(_main_r.ratio - 5 + (ppX - _main_r.ppXminmax)*0.1f, 2 - (ppY-7.25f)/10, 0);
                    w_bg.draw(gl, 16, bAni);
                    gl.glPopMatrix();
                }
            }
        } else if (ppX >= 280 - (20 - _main_r.ppXminmax + 20)) {
            if (ppY <= 7.25f) {
                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    // Right-end counterpart of the left transition. The offset is 0 at ppX = 280 -
                    // ppXminmax and moves the tiles toward negative x as ppX decreases.
                    gl.glTranslatef(5 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                    w_bg.draw(gl, 11, bAni);
                    gl.glPopMatrix();
                }
                gl.glPushMatrix();
                gl.glTranslatef(3 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                w_bg.draw(gl, 12, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(1 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                w_bg.draw(gl, 13, bAni);
                gl.glPopMatrix();
            }else if(ppY >= 27.25f){
                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(5 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                    w_bg.draw(gl, 25, bAni);
                    gl.glPopMatrix();
                }
                gl.glPushMatrix();
                gl.glTranslatef(3 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                w_bg.draw(gl, 26, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(1 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, 0, 0);
                w_bg.draw(gl, 27, bAni);
                gl.glPopMatrix();
            }else{
                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(5 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, -((ppY-7.25f)/10), 0);
                    w_bg.draw(gl, 11, bAni);
                    gl.glPopMatrix();
                }
                gl.glPushMatrix();
                gl.glTranslatef(3 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, 12, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(1 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, 13, bAni);
                gl.glPopMatrix();

                if (_main_r.ppXminmax > 20) {
                    gl.glPushMatrix();
                    gl.glTranslatef(5 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, 2 - (ppY-7.25f)/10, 0);
                    w_bg.draw(gl, 25, bAni);
                    gl.glPopMatrix();
                }

                gl.glPushMatrix();
                gl.glTranslatef(3 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, 2 - (ppY-7.25f)/10, 0);
                w_bg.draw(gl, 26, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(1 - _main_r.ratio - (280 - ppX - _main_r.ppXminmax)*0.1f, 2 - (ppY-7.25f)/10, 0);
                w_bg.draw(gl, 27, bAni);
                gl.glPopMatrix();
            }
        }else{
            if (ppY <= 7.25f) {
                gl.glPushMatrix();
                // The current tile (int)(ppX / 20) is drawn at ppX % 20 / 10 - 1, which runs from
                // -1 to 1 across the tile, with its neighbours 2 units to either side. For
                // example, ppX 55 puts tile 2 at 0.5, tile 1 at 2.5 and tile 3 at -1.5.
                gl.glTranslatef(ppX % 20 / 10 - 1 + 2, 0, 0);
                // The earlier branches keep ppX above both ppXminmax and 40 - ppXminmax, and below
                // their mirrors under 280. So the current index stays between 1 and 12, and index
                // - 1 and index + 1 stay within 0 to 13.
                w_bg.draw(gl, (int) (ppX / 20) - 1, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1, 0, 0);
                w_bg.draw(gl, (int) (ppX / 20), bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1 - 2, 0, 0);
                w_bg.draw(gl, (int) (ppX / 20) + 1, bAni);
                gl.glPopMatrix();
            }else if(ppY >= 27.25f){
                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1 + 2, 0, 0);
                // Adding 14 selects the same column in the upper row.
                w_bg.draw(gl, (int) (ppX / 20) - 1 + 14, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1, 0, 0);
                w_bg.draw(gl, (int) (ppX / 20) + 14, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1 - 2, 0, 0);
                w_bg.draw(gl, (int) (ppX / 20) + 1 + 14, bAni);
                gl.glPopMatrix();
            }else{
                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1 + 2, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, (int) (ppX / 20) - 1, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, (int) (ppX / 20), bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1 - 2, -((ppY-7.25f)/10), 0);
                w_bg.draw(gl, (int) (ppX / 20) + 1, bAni);
                gl.glPopMatrix();


                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1 + 2, 2 - (ppY-7.25f)/10, 0);
                w_bg.draw(gl, (int) (ppX / 20) - 1 + 14, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1, 2 - (ppY-7.25f)/10, 0);
                w_bg.draw(gl, (int) (ppX / 20) + 14, bAni);
                gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glTranslatef(ppX % 20 / 10 - 1 - 2, 2 - (ppY-7.25f)/10 , 0);
                w_bg.draw(gl, (int) (ppX / 20) + 1 + 14, bAni);
                gl.glPopMatrix();
            }
        }
    }

	
	
	
	
	/**
	 * Draws two columns of background tiles, indices from 0 on the left and from 14 on the right,
	 * two units apart and stacked two high. Horizontal place follows ppX with clamps at both ends;
	 * vertical scroll and tile choice follow ppY.
	 */
	private void DrawBG2(GL10 gl, boolean blend){
		// BACKGROUND
		if(ppX<=_main_r.ppXminmax){	// 짧은 거리
			if(ppY<=7.25f){		
				// 첫 시작 움직임, 2 스프라이트 그리기
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f, 0.0f, 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, 0.0f, 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();				
			} else if(ppY>=267.25f){
				// 마지막 장면 그려주기
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f, 0.0f, 0.0f);
				w_bg.draw(gl, 27, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, 0.0f, 0.0f);
				w_bg.draw(gl, 13, blend);
				gl.glPopMatrix();
			} else if(ppY<=27.25f){
				// -10, 스프라이트 그리기
				gl.glPushMatrix();
				// Before the first 20-unit step, the first pair slides down by up to 2.0 while
				// pair 15 and 1 comes in from above.
				gl.glTranslatef(_main_r.ratio-1.0f, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 15, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 1, blend);
				gl.glPopMatrix();
			} else {
				// 10-20-30, 스프라이트 그리기, 방향과 연관(편집편리용)
				gl.glPushMatrix();
				// Every 20 units of ppY scrolls a tile pair down by 2.0 and then steps the sprite
				// index by one. Example: ppY 57.25 gives offset -1.0 and indices 16 and 2, with 17
				// and 3 above. Just below 267.25 the index tops out at 26 and 12, so the pair
				// above is 27 and 13, the same pair the end scene draws.
				gl.glTranslatef(_main_r.ratio-1.0f, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 14+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 0+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 15+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 1+(int)((ppY-7.25f)/20.0f), blend);			
				gl.glPopMatrix();
			}
		} else if(ppX>=40.0f-_main_r.ppXminmax){	// 짧은 거리
			if(ppY<=7.25f){		
				// 첫 시작 움직임, 2 스프라이트 그리기
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();				
			} else if(ppY>=267.25f){
				// 마지막 장면 그려주기
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 27, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 13, blend);
				gl.glPopMatrix();
			} else if(ppY<=27.25f){
				// -10, 스프라이트 그리기
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 15, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 1, blend);
				gl.glPopMatrix();
			} else {
				// 10-20-30, 스프라이트 그리기, 방향과 연관(편집편리용)
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 14+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 0+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(3.0f-_main_r.ratio, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 15+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1.0f-_main_r.ratio, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 1+(int)((ppY-7.25f)/20.0f), blend);			
				gl.glPopMatrix();
			}
		} else {
			if(ppY<=7.25f){		
				// 첫 시작 움직임, 2 스프라이트 그리기
				gl.glPushMatrix();
				// The background moves 0.1 per unit of ppX past ppXminmax and matches the left
				// branch at ppX equal to ppXminmax; it meets the right branch only when ratio
				// equals ppXminmax*0.1.
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, 0.0f, 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, 0.0f, 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();				
			} else if(ppY>=267.25f){
				// 마지막 장면 그려주기
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, 0.0f, 0.0f);
				w_bg.draw(gl, 27, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, 0.0f, 0.0f);
				w_bg.draw(gl, 13, blend);
				gl.glPopMatrix();
			} else if(ppY<=27.25f){
				// -10, 스프라이트 그리기
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 14, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, (0.0f)-((ppY-7.25f)/10.0f), 0.0f);
				w_bg.draw(gl, 0, blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 15, blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, 2.0f-(ppY-7.25f)/10.0f, 0.0f);
				w_bg.draw(gl, 1, blend);
				gl.glPopMatrix();
			} else {
				// 10-20-30, 스프라이트 그리기, 방향과 연관(편집편리용)
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 14+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, (0.0f)-((ppY-7.25f)%20.0f/10.0f), 0.0f);
				w_bg.draw(gl, 0+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-1.0f + (ppX-_main_r.ppXminmax)*0.1f, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 15+(int)((ppY-7.25f)/20.0f), blend);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(_main_r.ratio-3.0f + (ppX-_main_r.ppXminmax)*0.1f, 2.0f-(ppY-7.25f)%20.0f/10.0f, 0.0f);
				w_bg.draw(gl, 1+(int)((ppY-7.25f)/20.0f), blend);			
				gl.glPopMatrix();
			}
		}
	}
	
	/**
	 * Repeats tile 46 three times two apart when ppXminmax is over 20, otherwise twice one apart.
	 * Each call advances pause_count.
	 */
	private void DrawGamePauseBG(GL10 gl){
		// 2개 ~ 3개 /repeat 길이 가변
		if(_main_r.ppXminmax>20.0f){	// 3개
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		}
		else{	// 2개
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		}
		
		if(pause_count>=30 && pause_count<60){
			// 카운트 30~59 동안 중앙에 그려주기 (깜빡임)
			gl.glPushMatrix();
			gl.glScalef(0.25f, 0.25f, 0.0f);
			w_o.draw(gl, 47);
			gl.glPopMatrix();
		} else if(pause_count==60){
			// Set to -1 so the increment below makes it 0; one cycle is 61 calls, and sprite 47
			// shows on 30 of them.
			pause_count=-1;
		}
		
		pause_count++;
	}
	
	private void DrawGameOverBG(GL10 gl){
		// 2개 ~ 3개 /repeat 길이 가변
		if(_main_r.ppXminmax>20.0f){	// 3개
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		}
		else{	// 2개
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		}
		
		gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);
		// The translate comes after the scale, so a shift of 1.0 lands 0.25 from centre on screen;
		// swapping the two calls would move the sprites four times farther out.
		gl.glTranslatef(1.0f, 0.0f, 0.0f);
		w_o.draw(gl, 49);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);
		gl.glTranslatef(-1.0f, 0.0f, 0.0f);
		w_o.draw(gl, 50);
		gl.glPopMatrix();
		
		if(game_over_continue){
			gl.glPushMatrix();
			w_o.draw(gl, 51);
			gl.glPopMatrix();
		}
	}
	
	
	
	private void DrawA01(GL10 gl){
		if (cA01!=null){	
			// Counting down keeps the lower, unvisited indices valid if Anim01RemoveAt drops row i
			// from the array.
			for (int i=cA01.length-1;i>=0;i--){
				// 화면에 그려지는 부분만 가능하게
				if(Math.abs(ppX-cA01[i][0])< _main_r.ppXminmax*2.0f){
					gl.glPushMatrix();
					gl.glScalef(0.2f, 0.2f, 0.0f);
					if(ppX<=_main_r.ppXminmax){
						// Halving under a 0.2 scale maps world units at 0.1, the same as the 0.1
						// scale without halving in DrawA02. The camera x is held at ppXminmax and
						// at 280 - ppXminmax, so the view stops scrolling near both ends.
						gl.glTranslatef((_main_r.ppXminmax-cA01[i][0])/2.0f, (cA01[i][1]-10.0f)/2.0f, 0.0f);
					}else if(ppX>=280.0f-_main_r.ppXminmax){
						gl.glTranslatef((280.0f-cA01[i][0]-_main_r.ppXminmax)/2.0f, (cA01[i][1]-10.0f)/2.0f, 0.0f);
					}else{	
						gl.glTranslatef((ppX-cA01[i][0])/2.0f, (cA01[i][1]-10.0f)/2.0f, 0.0f);
					}
					o_a01.draw(gl, (int)cA01[i][3]);
					gl.glPopMatrix();
				}
			}	
			//오브젝트 애니메이션
			// 게임종료 또는 일시정지시 멈추기
			if(!ppDead && !ppLevelEnd && !controller.game_pause){
				// Skipped while dead, at level end or paused, so sprites freeze but are still
				// drawn.
				for (int i=cA01.length-1;i>=0;i--){
					cA01[i][4]+=1.0f;
					if(cA01[i][4]%2.0f==0.0f){	// 2프레임마다 다음 프레임
						cA01[i][3]+=1.0f;
						// The exact float compare works only because the frame starts whole and
						// grows by 1.0; 12 frames at 2 calls each make 24 calls per cycle.
						if(cA01[i][3]==12){	// 1개의 animation이 끝났을때
							if(cA01[i][2]==1){	// moving = 1 이면 repeat 애니메이션이다. 
								cA01[i][3]=0.0f;
								cA01[i][4]=0.0f;
							}
							else{	// 삭제 애니메이션일 경우 삭제
								w_u.Anim01RemoveAt(this, i);
							}
						}
					}		
				}
			}	
		}
	}
	private void DrawA02(GL10 gl){
		if (cA02!=null){	
			for (int i=cA02.length-1;i>=0;i--){
				// 화면에 그려지는 부분만 가능하게
				if(Math.abs(ppX-cA02[i][0])< _main_r.ppXminmax*2.0f){
					gl.glPushMatrix();
					gl.glScalef(0.1f, 0.1f, 0.0f);
					if(ppX<=_main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA02[i][0]), (cA02[i][1]-10.0f), 0.0f);
					}else if(ppX>=280.0f-_main_r.ppXminmax){
						gl.glTranslatef((280.0f-cA02[i][0]-_main_r.ppXminmax), (cA02[i][1]-10.0f), 0.0f);
					}else{	
						gl.glTranslatef((ppX-cA02[i][0]), (cA02[i][1]-10.0f), 0.0f);
					}
					o_a02.draw(gl, (int)cA02[i][3]);
					gl.glPopMatrix();
				}
			}	
			//오브젝트 애니메이션
			// 게임종료 또는 일시정지시 멈추기
			if(!ppDead && !ppLevelEnd && !controller.game_pause){
				for (int i=cA02.length-1;i>=0;i--){
					cA02[i][4]+=1.0f;
					if(cA02[i][4]%2.0f==0.0f){	// 2프레임마다 다음 프레임
						cA02[i][3]+=1.0f;
						// 7 frames at 2 calls each make 14 calls per cycle.
						if(cA02[i][3]==7){	// 1개의 animation이 끝났을때	
							if(cA02[i][2]==1){	// moving = 1 이면 repeat 애니메이션이다. 
								cA02[i][3]=0.0f;
								cA02[i][4]=0.0f;
							}
							else{	// 삭제 애니메이션일 경우 삭제
								w_u.Anim02RemoveAt(this,i);
							}
						}
					}		
				}
			}	
		}
	}
	private void DrawA03(GL10 gl){
		if (cA03!=null){	
			// Unlike the other lists, every row is drawn with no distance check.
			for (int i=cA03.length-1;i>=0;i--){
				gl.glPushMatrix();
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if(ppX<=_main_r.ppXminmax){
					gl.glTranslatef((_main_r.ppXminmax-cA03[i][0])/2.0f, (cA03[i][1]-10.0f)/2.0f, 0.0f);
				}else if(ppX>=280.0f-_main_r.ppXminmax){
					gl.glTranslatef((280.0f-cA03[i][0]-_main_r.ppXminmax)/2.0f, (cA03[i][1]-10.0f)/2.0f, 0.0f);
				}else{	
					gl.glTranslatef((ppX-cA03[i][0])/2.0f, (cA03[i][1]-10.0f)/2.0f, 0.0f);
				}
				o_a03.draw(gl, (int)cA03[i][3]);
				gl.glPopMatrix();
			}	
			//오브젝트 애니메이션
			// 게임종료 또는 일시정지시 멈추기
			if(!ppDead && !ppLevelEnd && !controller.game_pause){
				for (int i=cA03.length-1;i>=0;i--){
					cA03[i][4]+=1.0f;
					// Any whole-number counter mod 1 is zero, so this advances a frame on every
					// call and resets the counter each time; 11 frames last 11 calls.
					if(cA03[i][4]%1.0f==0.0f){	// 매 프레임 다음 프레임
						cA03[i][4]=0.0f;
						cA03[i][3]+=1.0f;
					}
					if(cA03[i][3]==11){	// 1개의 animation이 끝났을때	
						if(cA03[i][2]==1){	// moving = 1 이면 repeat 애니메이션이다. 
							cA03[i][3]=0.0f;
							cA03[i][4]=0.0f;
						}
						else{	// 삭제 애니메이션일 경우 삭제
							w_u.Anim03RemoveAt(this, i);
						}
					}	
				}
			}
		}
	}


    /*
     * Draws level objects relative to a camera that follows the player but is clamped at the level
     * edges. ltype 1 levels are 280 wide and ltype 2 levels are 40 wide.
     */
	
	
	/**
	 * Camera x is ppX clamped to [ppXminmax, width - ppXminmax]. Camera y is ppY + 2.75 clamped to
	 * [10, 30] for ltype 1 and to [10, 270] for ltype 2. The thresholds 7.25, 27.25 and 267.25 are
	 * those bounds minus 2.75, so the view does not jump at a boundary. Any other ltype draws
	 * nothing.
	 */
	private void DrawA04(GL10 gl){
		if(cDownMovHV==null)return;
		for(int i=0;i<cDownMovHV.length;i++){ 		
			if(ltype==1){ //Horizontal
				// Only objects whose midpoint of [0] and [2] lies within twice ppXminmax of the
				// player are drawn. For example, [0]=10 and [2]=14 give a midpoint of 12.
				if (Math.abs(ppX - ((cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2)))<_main_r.ppXminmax*2){
					gl.glPushMatrix();		
					// A translation after this scale is halved, so dividing by 5 gives 0.1 per
					// world unit. DrawA06 gets the same factor from 0.05 and *2.
					gl.glScalef(0.5f, 0.5f, 0);

					if(ppX <= _main_r.ppXminmax){
						// ปัดไปทางซ้าย
				 		if(ppY <= 7.25f){
				 			gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-10)/5.0f,0);
				 		}
				 		else if(ppY >= 27.25f){
				 			gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-30)/5.0f,0);
				 		}
				 		else{
				 			gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
				 		}
					}
					else if(ppX >= (280-_main_r.ppXminmax)){
						//	ปัดไปทางขวา
						if(ppY <= 7.25f){
				 			gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-10)/5.0f,0);	
				 		}
				 		else if(ppY >= 27.25f){
				 			gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-30)/5.0f,0);		
				 		}
				 		else{
				 			gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
				 		}
					}
					else{
						if(ppY <= 7.25f){
				 			gl.glTranslatef(
									((ppX) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-10)/5.0f,0);
				 		}
				 		else if(ppY >= 27.25f){
				 			gl.glTranslatef(
									(ppX - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-30)/5.0f,0);
				 		}
				 		else{
				 			gl.glTranslatef(
									(ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
				 		}
					}
					
					// Column 9, truncated to int, is the draw index.
					o_a04.draw(gl,(int)cDownMovHV[i][9]);
					gl.glPopMatrix();
				}
			}
			else if(ltype==2){ //Vertical
				// Vertical levels cull on distance in y instead of x.
				if (Math.abs(ppY - cDownMovHV[i][1])<22.75f){
					gl.glPushMatrix();		
					gl.glScalef(0.5f, 0.5f, 0);

					if(ppX <= _main_r.ppXminmax){
						// ปัดไปทางซ้าย
						if(ppY <= 7.25f){						
							gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(10))/5.0f,0);
						}
						else if(ppY >= 267.25f){
							gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(270))/5.0f,0);
						}
						else{
							gl.glTranslatef(
									((_main_r.ppXminmax) - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
						}
					}
					else if(ppX >= (40-_main_r.ppXminmax)){
						//	ปัดไปทางขวา
						if(ppY <= 7.25f){
							gl.glTranslatef(
									((40-_main_r.ppXminmax) - ((cDownMovHV[i][0] +(cDownMovHV[i][2] - cDownMovHV[i][0])/2)))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(10))/5.0f,0);
						}
						else if(ppY >= 267.25f){
							gl.glTranslatef(
									((40-_main_r.ppXminmax) - ((cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2)))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(270))/5.0f,0);
						}
						else{
							gl.glTranslatef(
									((40-_main_r.ppXminmax) - ((cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2)))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
						}
					}
					else{
						if(ppY <= 7.25f){
							gl.glTranslatef(
									(ppX - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(10))/5.0f,0);
						}
						else if(ppY >= 267.25f){
							gl.glTranslatef(
									(ppX - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-(270))/5.0f,0);
						}
						else{
							gl.glTranslatef(
									(ppX - (cDownMovHV[i][0]+(cDownMovHV[i][2] - cDownMovHV[i][0])/2))/5.0f, 
									((cDownMovHV[i][1] - 6*0.05f)-ppY-2.75f)/5.0f,0);	
						}
					}
					
					o_a04.draw(gl,(int)cDownMovHV[i][9]);
					gl.glPopMatrix();
				}
			}
				
		}
	}
	
	/**
	 * Draws the cDownGhost objects, then advances the state held in column 7 using the tick
	 * counter in [6]. Objects in state 2 are skipped when drawing, so they stay hidden.
	 */
	private void DrawA05(GL10 gl){
		if(cDownGhost==null)return;
		for(int i=0;i<cDownGhost.length;i++){ 
			if(cDownGhost[i][7] == 2){
			}
			else if (Math.abs(ppX - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))<_main_r.ppXminmax*2){
				gl.glPushMatrix();			
				gl.glScalef(0.5f, 0.5f, 0);
				if(ltype==1){
					if(ppX <= _main_r.ppXminmax){
						if(ppY <= 7.25f){
							gl.glTranslatef(((_main_r.ppXminmax) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-10)/5.0f,0);
						}
						else if(ppY >= 27.25f){
							gl.glTranslatef(((_main_r.ppXminmax) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-30)/5.0f,0);
						}
						else{
							gl.glTranslatef(((_main_r.ppXminmax) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-ppY-2.75f)/5.0f,0);					
						}
					}
					else if(ppX >= (280-_main_r.ppXminmax)){
						if(ppY <= 7.25f){
							gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-10)/5.0f,0);
						}
						else if(ppY >= 27.25f){
							gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-30)/5.0f,0);
						}
						else{
							gl.glTranslatef(
									(((280-_main_r.ppXminmax)) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-ppY-2.75f)/5.0f,0);
						}
					}
					else{
						if(ppY <= 7.25f){
							gl.glTranslatef(
									((ppX) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-10)/5.0f,0);	
						}
						else if(ppY >= 27.25f){
							gl.glTranslatef(
									((ppX) - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									((cDownGhost[i][2] - 6*0.05f)-30)/5.0f,0);	
						}
						else{
							gl.glTranslatef(
									(ppX - (cDownGhost[i][0]+cDownGhost[i][3]/2.0f+0.5f))/5.0f, 
									(cDownGhost[i][2] - 6*0.05f - ppY-2.75f)/5.0f,0);	
						}
					}
				}
				
				o_a05.draw(gl,(int)cDownGhost[i][4]);
				gl.glPopMatrix();
			}
			
		}
		// Drawing still runs while the player is dead, the level has ended or the game is paused;
		// only the animation freezes.
		if(ppDead == false && ppLevelEnd == false && controller.game_pause==false){
			
			for(int i=0;i<cDownGhost.length;i++){ 
				if (cDownGhost[i][7] == 0){
					// State 0 plays frames forward, one step each time [6] exceeds [5], which is
					// every [5]+1 ticks.
					cDownGhost[i][6]++;
					if(cDownGhost[i][6] > cDownGhost[i][5]){
						cDownGhost[i][6] = 0f;
						cDownGhost[i][4]++;
						// Frames 6, 12 and 18 are never kept. Stepping back leaves the object
						// resting on frame 5, 11 or 17 in state 3.
						if(cDownGhost[i][4] == 6.0f || cDownGhost[i][4] == 12.0f || cDownGhost[i][4] == 18.0f){
							cDownGhost[i][7]=3.0f;	
							cDownGhost[i][4]--;
						}
					}
				}
				else if(cDownGhost[i][7] == 1){
					cDownGhost[i][6]++;
					if(cDownGhost[i][6] > cDownGhost[i][5]){
						cDownGhost[i][6] = 0f;
						cDownGhost[i][4]--;
						// State 1 plays backward. Reaching frame -1, 5 or 11 hides the object in
						// state 2.
						if(cDownGhost[i][4] == -1 || cDownGhost[i][4] == 5.0f || cDownGhost[i][4] == 11.0f){

							cDownGhost[i][7]=2.0f;
						}
					}
				}
				else if(cDownGhost[i][7] == 2){
					cDownGhost[i][6]++;
					// After [8]+1 hidden ticks the object restarts forward from the next frame, so
					// frame -1 becomes 0.
					if(cDownGhost[i][6] > cDownGhost[i][8]){
						cDownGhost[i][6] = 0f;
						cDownGhost[i][7] = 0f;
						cDownGhost[i][4]++;
					}
				}
				else if(cDownGhost[i][7] == 3){
					
					// When [9] is 0 the object rests for [8]+1 ticks on its own. Otherwise it
					// waits for the player.
					if(cDownGhost[i][9] == 0){
						cDownGhost[i][6]++;
						if(cDownGhost[i][6] > cDownGhost[i][8]){
							cDownGhost[i][6] = 0f;
							cDownGhost[i][7]=1.0f;
							cDownGhost[i][4]--;	
							
						}
					}
					else{
						// Fires only when ppY - 1.75 equals [2] exactly and ppX lies between [0]
						// and [1] inclusive.
						if(ppY-ppDiffYdown == cDownGhost[i][2] && ppX >= cDownGhost[i][0] && ppX <= cDownGhost[i][1]){
							cDownGhost[i][7]=1.0f;
							cDownGhost[i][4]--;
						}
							
					}
					
				}		
			}
		}
	}
	
	private void DrawA06(GL10 gl){
		if(cA06 != null){
			// Walks from last to first, so if Anim06RemoveAt drops entry i and shifts later ones
			// down, the indices still to visit are unaffected.
			for(int i=cA06.length-1;i>=0;i--){ 	
				if (Math.abs(ppX - cA06[i][0])<_main_r.ppXminmax*2){
					gl.glPushMatrix();			
					gl.glScalef(0.05f, 0.05f, 0);
					if(ppX <= _main_r.ppXminmax){
						if(ppY <= 7.25f){
							gl.glTranslatef((_main_r.ppXminmax - cA06[i][0]) *2.0f,
									(cA06[i][1] - 10)*2.0f,0);
						}	
						else if(ppY >= 267.25f){
							gl.glTranslatef((_main_r.ppXminmax - cA06[i][0]) *2.0f,
									(cA06[i][1] - 270)*2.0f,0);
						}
						else{
							gl.glTranslatef((_main_r.ppXminmax - cA06[i][0]) *2.0f,
									(cA06[i][1] - ppY - 2.75f)*2.0f,0);
						}
					}
					else if(ppX >= (40-_main_r.ppXminmax)){
						if(ppY <= 7.25f){
							gl.glTranslatef((40 - cA06[i][0] - _main_r.ppXminmax) *2.0f,
									(cA06[i][1] - 10)*2.0f,0);
						}
						else if(ppY >= 267.25f){
							gl.glTranslatef((40 - cA06[i][0] - _main_r.ppXminmax) *2.0f,
									(cA06[i][1] - 270)*2.0f,0);
						}
						else{
							gl.glTranslatef((40 - cA06[i][0] - _main_r.ppXminmax) *2.0f,
									(cA06[i][1] - ppY - 2.75f)*2.0f,0);
						}
					}
					else{
						if(ppY <= 7.25f){
							gl.glTranslatef((ppX - cA06[i][0])*2.0f,
									(cA06[i][1] - 10)*2.0f,0);
						}	
						else if(ppY >= 267.25f){
							gl.glTranslatef((ppX - cA06[i][0])*2.0f,
									(cA06[i][1] - 270)*2.0f,0);
						}
						else{
							gl.glTranslatef((ppX - cA06[i][0])*2.0f,
									(cA06[i][1] - ppY - 2.75f)*2.0f,0);					
						}
					}
					
					o_a06.draw(gl,(int)cA06[i][3],(int)cA06[i][2]);	
					gl.glPopMatrix();
				}
				
			}
			// Animation 06 (sprite)
			if(ppDead == false && ppLevelEnd == false && controller.game_pause==false){
				for(int i=cA06.length-1;i>=0;i--){ 
					cA06[i][4]++;
					// [4] counts 1, 2, 3 and resets at 3, so frame [3] advances every 3 ticks.
					// Starting from 0, it reaches 3 after 9 ticks.
					if(cA06[i][4] % 3 == 0){
						cA06[i][4] = 0f;
						cA06[i][3]++;
					}
					// The entry is handed to Anim06RemoveAt in the same call that reaches frame 3.
					// Drawing runs first, so only frames 0 to 2 are ever drawn.
					if(cA06[i][3] == 3){
						w_u.Anim06RemoveAt(this,i);
					}
				}
			}
		}
	}
	
	
	/**
	 * Each row holds x, y, a value passed to draw, the frame and a tick counter. A negative
	 * counter hides the object, and only objects within twice ppXminmax of ppX are drawn.
	 */
	private void DrawA07(GL10 gl){
		if(cA07 != null){		
			for(int i = 0; i < cA07.length; i++){
				if(cA07[i][4]>=0 && Math.abs(ppX - cA07[i][0]) < (_main_r.ppXminmax*2)){					
					gl.glPushMatrix();	
					gl.glScalef(0.05f, 0.05f, 0f);		
					// The camera x is clamped to the range ppXminmax to 280 minus ppXminmax. The
					// scale of 0.05 times the offset factor of 2 gives a net 0.1 per world unit,
					// the same as every other draw here.
					if(ppX <= _main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA07[i][0])*2f,(cA07[i][1]-10)*2f,0);	
					}else					
					if(ppX >= 280 - _main_r.ppXminmax){	
						gl.glTranslatef((280-cA07[i][0]-_main_r.ppXminmax)*2f,(cA07[i][1]-10)*2f,0);	
					}else{	
						gl.glTranslatef((ppX-cA07[i][0])*2f,(cA07[i][1]-10)*2f,0);	
					}
					o_a07.draw(gl,(int)cA07[i][3],(int)cA07[i][2]);
					gl.glPopMatrix();
				}
			}
			// avanza l'animazione ogni due tick; a fine ciclo attende 5 tick
			if(ppDead == false && ppLevelEnd == false){
				if(!controller.game_pause) for(int i = 0; i < cA07.length; i++){
					cA07[i][4]++;
						if((cA07[i][4] % 2 == 0) && (cA07[i][4] >0)){
							cA07[i][3]++;
							if(cA07[i][3] == 9){
								cA07[i][3] = 0;
								// From -5 the counter climbs to 0 and the object shows again. The
								// next frame step comes at 2.
								cA07[i][4] = -5;
							}
						}
				}
								
			}
		}	
	}
	
	private void DrawA08(GL10 gl){
		if(cA08 != null){		
			// Both loops count down so that removing entry i, even if it shifts later entries,
			// leaves the unvisited lower indices in place.
			for(int i = cA08.length-1; i >=0 ; i--){				
				if(Math.abs(ppX - cA08[i][0]) < (_main_r.ppXminmax*2)){					
					gl.glPushMatrix();	
					gl.glScalef(0.2f, 0.2f, 0f);		
					if(ppX <= _main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA08[i][0])/2f,(cA08[i][1]-10)/2f,0);	
					}else					
					if(ppX >= 280 - _main_r.ppXminmax){	
						gl.glTranslatef((280-cA08[i][0]-_main_r.ppXminmax)/2f,(cA08[i][1]-10)/2f,0);	
					}else{	
						gl.glTranslatef((ppX-cA08[i][0])/2f,(cA08[i][1]-10)/2f,0);	
					}
					o_a08.draw(gl,(int)cA08[i][3]);
					gl.glPopMatrix();
				}
			}
			// a fine animazione: ripete se [2]==1, altrimenti rimuove l'oggetto
			if(ppDead == false && ppLevelEnd == false){
				if(!controller.game_pause) for(int i = cA08.length-1; i >= 0; i--){
					cA08[i][4]++;
					if((cA08[i][4] % 2 == 0 )){
						cA08[i][3]++;						
						// Frame 12 ends the animation. A value of 1 in [2] makes it loop.
						if(cA08[i][3] == 12){	
							if(cA08[i][2]==1){
								cA08[i][3] = 0;
								cA08[i][4] = 0;
							}else {w_u.Anim08RemoveAt(this, i);}
						}						
					}
				}
								
			}
		}	
	}
	
	private void DrawA09(GL10 gl){
		if(cA09 != null){		
			for(int i = cA09.length-1; i >=0 ; i--){				
				if(Math.abs(ppX - cA09[i][0]) < (_main_r.ppXminmax*2)){					
					gl.glPushMatrix();	
					gl.glScalef(0.1f, 0.1f, 0f);		
					if(ppX <= _main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA09[i][0]),(cA09[i][1]-10),0);	
					}else					
					if(ppX >= 280 - _main_r.ppXminmax){	
						gl.glTranslatef((280-cA09[i][0]-_main_r.ppXminmax),(cA09[i][1]-10),0);	
					}else{	
						gl.glTranslatef((ppX-cA09[i][0]),(cA09[i][1]-10),0);	
					}
					o_a09.draw(gl,(int)cA09[i][3]);
					gl.glPopMatrix();
				}
			}
			if(ppDead == false && ppLevelEnd == false){
				if(!controller.game_pause) for(int i = cA09.length-1; i >= 0; i--){
					cA09[i][4]++;
					if((cA09[i][4] % 2 == 0)){
						cA09[i][3]++;
						// Frame 7 ends this animation.
						if(cA09[i][3] == 7){
							if(cA09[i][2]==1){
								cA09[i][3] = 0;
								cA09[i][4] = 0;
							}else {w_u.Anim09RemoveAt(this, i);}
						}
					}
				}	
								
			}
		}	
	}
	
	private void DrawA10(GL10 gl){
		if(cA10 != null){		
			for(int i = 0; i < cA10.length; i++){
				if(cA10[i][3]>=0 && Math.abs(ppX - cA10[i][0]) < (_main_r.ppXminmax*2)){
					gl.glPushMatrix();	
					gl.glScalef(0.5f, 0.5f, 0f);		
					if(ppX <= _main_r.ppXminmax){
						gl.glTranslatef((_main_r.ppXminmax-cA10[i][0])/5f,(cA10[i][1]-10)/5f,0);	
					}else					
					if(ppX >= 280 - _main_r.ppXminmax){	
						gl.glTranslatef((280-cA10[i][0]-_main_r.ppXminmax)/5f,(cA10[i][1]-10)/5f,0);	
					}else{	
						gl.glTranslatef((ppX-cA10[i][0])/5f,(cA10[i][1]-10)/5f,0);	
					}
					o_a10.draw(gl,(int)cA10[i][2]);
					gl.glPopMatrix();
				}
			}
			// a fine ciclo resta nascosto per 150 tick
			if(ppDead == false && ppLevelEnd == false){
				if(!controller.game_pause) for(int i = 0; i < cA10.length; i++){
					cA10[i][3]++;
						// Frames step every 3 ticks, so the 8 frames take 24 ticks before the
						// hidden pause.
						if((cA10[i][3] % 3 == 0) && (cA10[i][3] >0)){
							cA10[i][2]++;
							if(cA10[i][2] == 8){
								cA10[i][2] = 0;
								cA10[i][3] = -150;
							}
						}
				}
								
			}
		}	
	}
	
	private void DrawA11(GL10 gl){
		if( cGoDown != null){						
			for(int i = 0; i < cGoDown.length; i++){
				// The x position is the midpoint of [0] and [1]. An ltype other than 0 or 1 draws
				// nothing.
				if(ltype==0){
					if(Math.abs(ppX - (cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)) ) < (_main_r.ppXminmax*2)){		
						gl.glPushMatrix();	
						gl.glScalef(0.25f, 0.25f, 0f);					
						if(ppX <= _main_r.ppXminmax){
							gl.glTranslatef((_main_r.ppXminmax-(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-10)/2.5f,0);	
						}else					
						if(ppX >= 280 - _main_r.ppXminmax){	
							gl.glTranslatef(((280-_main_r.ppXminmax) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-10)/2.5f,0);	
						}else{	
							gl.glTranslatef(((ppX) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-10)/2.5f,0);	
						}
						o_a11.draw(gl, (int)cGoDown[i][5]);	
						gl.glPopMatrix();	
					}
				}else if(ltype==1){
					if(Math.abs(ppX - (cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)) ) < (_main_r.ppXminmax*2)){		
						gl.glPushMatrix();
						gl.glScalef(0.25f, 0.25f, 0f);	
						if(ppX <= _main_r.ppXminmax){
							// ppY is clamped to the range 7.25 to 27.25. ppY plus 2.75 then runs
							// from 10 to 30, so the fixed 10 and 30 used at the edges join up
							// smoothly.
							if(ppY <= 7.25f){
								gl.glTranslatef((_main_r.ppXminmax-(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-10)/2.5f,0);
							}else if(ppY >= 27.25f){
								gl.glTranslatef((_main_r.ppXminmax-(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-30)/2.5f,0);								
							}else{								
								gl.glTranslatef((_main_r.ppXminmax-(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f,0);
							}								
						}else					
						if(ppX >= 280 - _main_r.ppXminmax){	
							if(ppY <= 7.25f){
								gl.glTranslatef(((280-_main_r.ppXminmax) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-10)/2.5f,0);
							}else if(ppY >= 27.25f){
								gl.glTranslatef(((280-_main_r.ppXminmax) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-30)/2.5f,0);
							}else{
								gl.glTranslatef(((280-_main_r.ppXminmax) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f,0);
							}
						}else{	
							if(ppY <= 7.25f){
								gl.glTranslatef(((ppX) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-10)/2.5f,0);	
							}else if(ppY >= 27.25f){
								gl.glTranslatef(((ppX) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-30)/2.5f,0);
							}else{
								gl.glTranslatef(((ppX) -(cGoDown[i][0]+((cGoDown[i][1] - cGoDown[i][0])/2f)))/2.5f,(cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f,0);
							}
						}
						o_a11.draw(gl, (int)cGoDown[i][5]);
						gl.glPopMatrix();	
					}					
				}
			}				
		}
	}
	
	private void DrawSoleLuna(GL10 gl){
		// Only values 0 and 1 of fSoleLuna are drawn.
		if(fSoleLuna >= 2) return;
		// la posizione x segue il tempo di gioco trascorso
		if (ppDead == false && ppLevelEnd == false) {
			if (!controller.game_pause)
				last_soleluna_x = (_main_r.ppXminmax
						- 2.0f
						- (_main_r.ppXminmax * 2.0f - 4.0f)
						* (gtime * 30 + (30 - frames))
						/ (gtime_max * 30)) / 1.25f;
		}
		gl.glPushMatrix();
		// The scale of 0.125 after dividing by 1.25 gives the same net 0.1.
		gl.glScalef(0.125f, 0.125f, 0f);
		gl.glTranslatef(last_soleluna_x, 5.6f, 0);
		w_o.draw(gl, fSoleLuna);
		gl.glPopMatrix();
	}

	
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
		
		if(turbo_time==turbo_time_battery){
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
				gl.glScalef(autoturbo/30f/2, 0.5f, 0);
				gl.glTranslatef(30f/autoturbo*0.5f-0.5f, 0.6f, 0);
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
			gl.glScalef((float)(turbo_time-turbo_frame_count)/turbo_time/2, 0.5f, 0);
			gl.glTranslatef(turbo_time*0.5f/(turbo_time-turbo_frame_count)-0.5f, 0.6f, 0);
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


	
	//****************************************************************************
	private void DrawCoin(GL10 gl) {
		if(cCoin != null) {
			for(int c=0;c < cCoin.length;c++) {
				// only coins near the player, and fruit still in its short rise
				if(!((ltype < 2 && Math.abs(ppX - cCoin[c][0]) < _main_r.ppXminmax*2) ||
						ltype == 2 && Math.abs(ppY - cCoin[c][1]) < 40)) continue;
				if(!(cCoin[c][2] == 1 || cCoin[c][3] <= 30)) continue;
				gl.glPushMatrix();
				gl.glScalef(0.1f,0.1f,0);
				if(ltype == 0) {
					// Near either end of the 280-wide level the camera x stops at ppXminmax or
					// 280-ppXminmax, so coins stay put on screen while the player moves.
					if(ppX <= _main_r.ppXminmax) {
						gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-10f),0);
					} else if(ppX >= 280f-_main_r.ppXminmax) {
						gl.glTranslatef((280f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-10f),0);
					} else {
						gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-10f),0);
					}
				} else if(ltype == 1) {
					// The camera y is clamped so it is 10 while ppY <= 7.25 and 30 while ppY >=
					// 27.25, otherwise ppY+2.75. It joins up at both ends: 7.25+2.75 = 10 and
					// 27.25+2.75 = 30.
					if(ppY <= 7.25f) {
						if(ppX <= _main_r.ppXminmax) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-10f),0);
						} else if(ppX >= 280f-_main_r.ppXminmax) {
							gl.glTranslatef((280f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-10f),0);
						} else {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-10f),0);
						}
					} else if(ppY >= 27.25f) {
						if(ppX <= _main_r.ppXminmax) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-30f),0);
						} else if(ppX >= 280f-_main_r.ppXminmax) {
							gl.glTranslatef((280f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-30f),0);
						} else {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-30f),0);
						}
					} else {
						if(ppX <= _main_r.ppXminmax) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-ppY-2.75f),0);
						} else if(ppX >= 280f-_main_r.ppXminmax) {
							gl.glTranslatef((280f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-ppY-2.75f),0);
						} else {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-ppY-2.75f),0);
						}
					}
				} else if(ltype == 2) {
					// This type has a 40-wide level that scrolls vertically, with the camera y
					// clamped between 10 and 270.
					if(ppX <= _main_r.ppXminmax) {
						if(ppY <= 7.25f) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-10f),0);
						} else if(ppY >= 267.25f) {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-270f),0);
						} else {
							gl.glTranslatef((_main_r.ppXminmax-cCoin[c][0]),(cCoin[c][1]-ppY-2.75f),0);
						}
					} else if(ppX >= 40f-_main_r.ppXminmax) {
						if(ppY <= 7.25f) {
							gl.glTranslatef((40f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-10f),0);
						} else if(ppY >= 267.25f) {
							gl.glTranslatef((40f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-270f),0);
						} else {
							gl.glTranslatef((40f-cCoin[c][0]-_main_r.ppXminmax),(cCoin[c][1]-ppY-2.75f),0);
						}
					} else {
						if(ppY <= 7.25f) {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-10f),0);
						} else if(ppY >= 267.25f) {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-270f),0);
						} else {
							gl.glTranslatef((ppX-cCoin[c][0]),(cCoin[c][1]-ppY-2.75f),0);
						}
					}
				}
				if(cCoin[c][2] == 1)
					w_o.draw(gl,37);
				else
					o_fruit.draw(gl,32);
				gl.glPopMatrix();
				// ---- animate fruit
				if(!controller.game_pause)
					if(cCoin[c][2] == 0) {
						cCoin[c][3]++;
						cCoin[c][1]+=0.1;
					}
			}
		} 
	}

	//****************************************************************************
	private void DrawDynamicController (GL10 gl) {
		if(level == 1 && ppX <= 20) {
			gl.glPushMatrix();
			gl.glTranslatef(_main_r.ratio-1,0,0);
			w_o.draw(gl,64);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(1-_main_r.ratio,0,0);
			w_o.draw(gl,65);
			gl.glPopMatrix();
		}
		// left stick
		if(controller.left) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale2x,ctrl_scale2x,0);
			// Dividing by the scaled half-height turns touch pixels into units of the 2x-scaled
			// matrix.
			gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScale2xDiv2,
					(ctrl_heightDiv2-controller.leftY)/ctrl_heightScale2xDiv2,0);
			w_o.draw(gl,40);
			gl.glPopMatrix();
			// stick knob, shifted by the pressed direction
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			// Right is tested first, so it wins over left when both are set. Diagonals shift the
			// knob 1.2 on each axis and straight presses shift it 1.6, so the total distance stays
			// about the same (1.2*1.41 ≈ 1.7).
			if(controller.leftR) {
				if(controller.leftU) {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2-1.2f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2+1.2f,0);
				} else if(controller.leftD) {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2-1.2f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2-1.2f,0);
				} else {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2-1.6f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2,0);
				}
			} else if(controller.leftD) {
				if(controller.leftL) {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2+1.2f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2-1.2f,0);					
				} else {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2-1.6f,0);
				}
			} else if(controller.leftL) {
				if(controller.leftU) {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2+1.2f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2+1.2f,0);					
				} else {
					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2+1.6f,
							(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2,0);							
				}
			} else if(controller.leftU) {
				gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2,
						(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2+1.6f,0);					
			} else {
				gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2,
						(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2,0);
			}
			w_o.draw(gl,44);
			gl.glPopMatrix();
		}
		// select
		if(controller.select) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			gl.glTranslatef((ctrl_widthDiv2-controller.selectX)/ctrl_heightScaleDiv2,
					(ctrl_heightDiv2-controller.selectY)/ctrl_heightScaleDiv2,0);
			w_o.draw(gl,42);
			gl.glPopMatrix();
		}
		// start
		if(controller.start) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			gl.glTranslatef((ctrl_widthDiv2-controller.startX)/ctrl_heightScaleDiv2,
					(ctrl_heightDiv2-controller.startY)/ctrl_heightScaleDiv2,0);
			w_o.draw(gl,42);
			gl.glPopMatrix();
		}
		// right A
		if(controller.rightA) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			gl.glTranslatef((ctrl_widthDiv2-controller.rightAx)/ctrl_heightScaleDiv2,
					(ctrl_heightDiv2-controller.rightAy)/ctrl_heightScaleDiv2,0);
			w_o.draw(gl,43);
			gl.glPopMatrix();
		}
		// right B
		if(controller.rightB) {
			gl.glPushMatrix();
			gl.glScalef(ctrl_scale,ctrl_scale,0);
			gl.glTranslatef((ctrl_widthDiv2-controller.rightBx)/ctrl_heightScaleDiv2,
					(ctrl_heightDiv2-controller.rightBy)/ctrl_heightScaleDiv2,0);
			w_o.draw(gl,45);
			gl.glPopMatrix();
		}
	}

	private void DrawFixedController(GL10 gl) {
		// draw left 
		gl.glPushMatrix();
		gl.glScalef(ctrl_scale,ctrl_scale,0);
		// Button offsets mirror around the centre, with the inner button 4 units further in. For
		// example, ratio 1.5 puts the outer button at (15-2.5)*5.33/8 ≈ 8.33 and the inner one at
		// (15-6.5)*5.33/8 ≈ 5.66, both 5.33 down.
		gl.glTranslatef(((_main_r.ratio*10f)-2.5f)*5.33f/8,-5.33f,0);
		if(!controller.leftL)
			w_o.draw(gl,66);
		else
			w_o.draw(gl,70);
		gl.glPopMatrix();
		gl.glPushMatrix();
		gl.glScalef(ctrl_scale,ctrl_scale,0);
		gl.glTranslatef(((_main_r.ratio*10f)-2.5f-4)*5.33f/8,-5.33f,0);
		if(!controller.leftR)
			w_o.draw(gl,67);
		else
			w_o.draw(gl,71);
		gl.glPopMatrix();
		// draw right 
		gl.glPushMatrix();
		gl.glScalef(ctrl_scale,ctrl_scale,0);
		gl.glTranslatef(-((_main_r.ratio*10f)-2.5f-4)*5.33f/8,-5.33f,0);
		if(!controller.rightA)
			w_o.draw(gl,68);
		else
			w_o.draw(gl,72);
		gl.glPopMatrix();
		gl.glPushMatrix();
		gl.glScalef(ctrl_scale,ctrl_scale,0);
		gl.glTranslatef(-((_main_r.ratio*10f)-2.5f)*5.33f/8,-5.33f,0);
		if(!controller.rightB)
			w_o.draw(gl,69);
		else
			w_o.draw(gl,73);
		gl.glPopMatrix();
	}

	//****************************************************************************
	private void DrawMiddle(GL10 gl) {
		if(show_middle) {
			if(ltype < 2) {
				if(Math.abs(ppX-middleX)-2 < _main_r.ppXminmax) {
					gl.glPushMatrix();
					// Scaling by 0.2 and halving every offset keeps positions on the same 0.1
					// world scale as the coins, while the sprite is drawn twice as large.
					gl.glScalef(0.2f,0.2f,0);
					if(ltype == 0) {
						gl.glTranslatef(((ppX-middleX)/2),(middleY-10)/2,0);
					} else if(ltype == 1) {
						if(ppY <= 7.25f) {
							gl.glTranslatef(((ppX-middleX)/2),(middleY-10)/2,0);
						} else if(ppY >= 27.25f) {
							gl.glTranslatef(((ppX-middleX)/2),(middleY-30)/2,0);
						} else {
							gl.glTranslatef(((ppX-middleX)/2),(middleY-ppY-2.75f)/2,0);
						}
					}
					w_o.draw(gl,middleIndex);
					gl.glPopMatrix();
				}
			} else {
				if(Math.abs(ppY-middleY)-2 < 12.75f) {
					gl.glPushMatrix();
					gl.glScalef(0.2f,0.2f,0);
					if(ppX <= _main_r.ppXminmax) {
						gl.glTranslatef(-(middleX-_main_r.ppXminmax)/2,(middleY-ppY-2.75f)/2,0);
					} else if(ppX >= 40f-_main_r.ppXminmax) {
						gl.glTranslatef(((40f-_main_r.ppXminmax-middleX)/2),(middleY-ppY-2.75f)/2,0);
					} else {
						gl.glTranslatef(((ppX-middleX)/2),(middleY-ppY-2.75f)/2,0);
					}
					w_o.draw(gl,middleIndex);
					gl.glPopMatrix();
				}
			}
			// Both the animation and its trigger wait while the player is dead, the level has
			// ended or the game is paused.
			if(!ppDead && !ppLevelEnd && !controller.game_pause) {
				if(middleAnim) {
					// advance sprite frame every third call
					if(++middleCount == middleSpeed) {
						middleCount=0;
						// play sound
						if(middleIndex == 27) activity.gamesound.PlayWmiddle();
						middleIndex++;
						// Frames 27 to 34 loop: the first four passes jump back to 27, then the
						// fifth lets the index run 35, 36, 37, and reaching 37 rests it at 25 and
						// stops. Counting the first pass, 27 is left five times, so the sound
						// plays five times.
						if(middleIndex > 34) { 
							middleTurnsC++;
							if(middleTurnsC >= middleTurns) {
								if(middleIndex == 37) {
									middleIndex = 25;
									middleAnim = false;
									middleTurnsC = 0;
								}								
							} else 
								middleIndex = 27;
						}
					}
				} else {
					if(!middle) {				
						// The trigger box is ±1.125 in x and ±1.25 in y. Once middle is set, this
						// branch never fires again.
						if(Math.abs(ppX-middleX) < 1.125f && Math.abs(ppY-middleY) < 1.25f) {
							middle = true;
							middleAnim = true;
							// Moving the index from 25 to 26 starts the run, and the animation
							// reaches 27 on its first step.
							middleIndex++;
						}
					}
				}
			}
		}		
	}

	private void DrawLevelEnd(GL10 gl) 
	{
		if(ltype < 2)
		{
			if((Math.abs(ppX-endX)-2f) < _main_r.ppXminmax)
			{
				if(!ppLevelEnd)
				{
					gl.glPushMatrix();
					// Scale 0.2 with halved offsets gives 0.1 per world unit, the same as
					// DrawE02's 0.1 scale with unhalved offsets.
					gl.glScalef(0.2f, 0.2f, 0.0f);
					if(ltype == 0)
					{
						// Past 280-ppXminmax the camera x stops at the right edge, so the marker
						// is placed against that fixed x instead of ppX.
						if(ppX >= 280.0f-_main_r.ppXminmax)
						gl.glTranslatef((280.0f-endX-_main_r.ppXminmax)/2f, (endY-10f)/2f, 0.0f);
						else
							gl.glTranslatef((ppX-endX)/2f, (endY-10f)/2f, 0.0f);
					}
					else if(ltype == 1)
					{
						// Camera y follows ppY+2.75 but is held between 10 and 30; 7.25 and 27.25
						// are where ppY+2.75 reaches those limits.
						if(ppY <= 7.25f)
						{
							if(ppX >= 280.0f-_main_r.ppXminmax)
							gl.glTranslatef((280.0f-endX-_main_r.ppXminmax)/2f, (endY-10f)/2f, 0.0f);
							else
								gl.glTranslatef((ppX-endX)/2f, (endY-10f)/2f, 0.0f);
						}
						else if(ppY >= 27.25f)
						{
							if(ppX >= 280.0f-_main_r.ppXminmax)
							gl.glTranslatef((280.0f-endX-_main_r.ppXminmax)/2f, (endY-30f)/2f, 0.0f);
							else
								gl.glTranslatef((ppX-endX)/2f, (endY-30f)/2f, 0.0f);
						}
						else
						{
							if(ppX >= 280.0f-_main_r.ppXminmax)
							gl.glTranslatef((280.0f-endX-_main_r.ppXminmax)/2f, (endY-ppY-2.75f)/2f, 0.0f);
							else
								gl.glTranslatef((ppX-endX)/2f, (endY-ppY-2.75f)/2f, 0.0f);
						}
					}
					w_o.draw(gl, 39);
					gl.glPopMatrix();
				}
			}
		}
		else//boss orc
		{
			// Boss levels hold camera x within [ppXminmax, 40-ppXminmax] and cap camera y at 270
			// (ppY 267.25 + 2.75).
			if((Math.abs(ppY-endY)-2f) < 12.75f)
			{
				if(!ppLevelEnd)
				{
					gl.glPushMatrix();
					gl.glScalef(0.2f, 0.2f, 0.0f);
					if(ppX <= _main_r.ppXminmax)
					{
						if(ppY >= 267.25f)
						gl.glTranslatef((-(endX-_main_r.ppXminmax))/2f, (endY-270f)/2f, 0.0f);
						else
							gl.glTranslatef((-(endX-_main_r.ppXminmax))/2f, (endY-ppY-2.75f)/2f, 0.0f);
					}
					else if(ppX >= (40.0f-_main_r.ppXminmax))
					{
						if(ppY >= 267.25f)
						gl.glTranslatef((40.0f-_main_r.ppXminmax-endX)/2f, (endY-270f)/2f, 0.0f);
						else
							gl.glTranslatef((40.0f-_main_r.ppXminmax-endX)/2f, (endY-ppY-2.75f)/2f, 0.0f);
					}
					else
					{
						if(ppY >= 267.25f)
						gl.glTranslatef((ppX-endX)/2f, (endY-270f)/2f, 0.0f);
						else
							gl.glTranslatef((ppX-endX)/2f, (endY-ppY-2.75f)/2f, 0.0f);
					}
					w_o.draw(gl, 39);
					gl.glPopMatrix();
				}
			}
		}

		if(!ppLevelEnd)
		{
			// The ppLevelEnd guard makes the saved count and review prompt fire once per level;
			// the prompt gets the count after the increment.
			if(Math.abs(ppX-endX) < 1.125f && Math.abs(ppY-endY) < 1.25f)
			{
				ppLevelEnd = true;
				activity.gamesave.IncrPlayerLevelEnds(activity.game_file);
				_main_r.myutility.showReviewDialog(activity, activity.gamesave.GetPlayerLevelEnds(activity.game_file));
			}
		}
	}

	/**
	 * Row layout of cE01 as used here: 0,1 orc x,y; 2 facing (0 moves -x, 1 +x); 3 tick for frames
	 * above 8; 4 half-rate divider; 5 frame/state; 6,7 x limits; 8 duck active; 9 duck tick; 10
	 * duck frame; 11,12 duck x,y.
	 */
	private void DrawE01(GL10 gl) 
	{
		if(cE01 == null)
			return;

		for (int i = 0; i < cE01.length; i++) 
		{
			//ducks
			if(Math.abs(ppX-cE01[i][11]) < (_main_r.ppXminmax*2f) &&  cE01[i][8] == 1.0f)
			{
				gl.glPushMatrix();
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if(ppX <= _main_r.ppXminmax)
				{
					gl.glTranslatef(((_main_r.ppXminmax)-cE01[i][11])/2f, (cE01[i][12]-10f)/2f, 0.0f);
				}
				else if(ppX >= (280.0f-_main_r.ppXminmax))
				{
					gl.glTranslatef(((280.0f-cE01[i][11]-_main_r.ppXminmax))/2f, (cE01[i][12]-10f)/2f, 0.0f);
				}
				else
				{	
					gl.glTranslatef((ppX-cE01[i][11])/2f, (cE01[i][12]-10f)/2f, 0.0f);
				}
				o_e01.draw(gl, (int)cE01[i][10], 0);

				gl.glPopMatrix();
			}

			//orcs
			if(Math.abs(ppX-(cE01[i][0])) < (_main_r.ppXminmax*2f))
			{
				gl.glPushMatrix();
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if(ppX <= _main_r.ppXminmax)
				{
					gl.glTranslatef(((_main_r.ppXminmax)-cE01[i][0])/2f, (cE01[i][1]-10f)/2f, 0.0f);
				}
				else if(ppX >= (280.0f-_main_r.ppXminmax))
				{
					gl.glTranslatef(((280.0f-cE01[i][0]-_main_r.ppXminmax))/2f, (cE01[i][1]-10f)/2f, 0.0f);
				}
				else
				{	
					gl.glTranslatef((ppX-cE01[i][0])/2f, (cE01[i][1]-10f)/2f, 0.0f);
				}
				o_e01.draw(gl, (int)cE01[i][5], (int)cE01[i][2]);
	
				gl.glPopMatrix();
			}
		}

		// Drawing above still runs when dead, ended or paused, so sprites stay frozen in place.
		if(ppDead || ppLevelEnd || controller.game_pause)
			return;
		
		for (int i = 0; i < cE01.length; i++)
		{
			cE01[i][4]++;
			// Orc logic runs every second call; the tick wraps at 2.
			if(cE01[i][4] == e01_speed_anim)
			{
				cE01[i][4] = 0f;
				if(cE01[i][5] == 0f)//walk
				{
					if(rnd.nextInt(8) == 0)
					{
						// abs(d-1) flips 0 and 1.
						cE01[i][2] = Math.abs(cE01[i][2]-1f);
					}
					else if(rnd.nextInt(2) == 0 && cE01[i][8] == 0f)
					{
						cE01[i][5] = 9f;
					}
					else
					{
						if(cE01[i][2] == 0f)
							cE01[i][0] = cE01[i][0]-e01_speed_step;
						else
							cE01[i][0] = cE01[i][0]+e01_speed_step;
						
						cE01[i][5]++;

						// Leaving [6],[7] undoes both the step and the frame advance.
						if((cE01[i][0] < cE01[i][6]) || (cE01[i][0] > cE01[i][7]))
						{
							if(cE01[i][2] == 0f)
								cE01[i][0] = cE01[i][0]+e01_speed_step;
							else
								cE01[i][0] = cE01[i][0]-e01_speed_step;

							cE01[i][5]--;
						}
						else
						{
							// Coming within 2 of another orc in x and y undoes the step and turns
							// around, once, at the first such neighbour.
							for (int j = 0; j < cE01.length; j++)
							{
								if(j != i)
								{
									if((Math.abs(cE01[i][0]-cE01[j][0]) < 2f) && (Math.abs(cE01[i][1]-cE01[j][1]) < 2f))
									{
										if(cE01[i][2] == 0f)
											cE01[i][0] = cE01[i][0]+e01_speed_step;
										else
											cE01[i][0] = cE01[i][0]-e01_speed_step;
	
										cE01[i][5]--;
										cE01[i][2] = Math.abs(cE01[i][2]-1f);
										break;
									}
								}
							}
						}

						cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false)+1.5f;
					}
				}
				else if(cE01[i][5] == 8f)//cry
				{
					if(cE01[i][2] == 0f)
						cE01[i][0] = cE01[i][0]-e01_speed_step;
					else
						cE01[i][0] = cE01[i][0]+e01_speed_step;
					// After frame 8, 7 in 8 go back to frame 1, the rest to frame 0 where turning
					// or state 9 can happen.
					if(rnd.nextInt(8) > 0)
						cE01[i][5] = 1f;
					else
						cE01[i][5] = 0f;
					
					if((cE01[i][0] < cE01[i][6]) || (cE01[i][0] > cE01[i][7]))
					{
						if(cE01[i][2] == 0f)
							cE01[i][0] = cE01[i][0]+e01_speed_step;
						else
							cE01[i][0] = cE01[i][0]-e01_speed_step;

						cE01[i][5] = 0f;
					}
					else
					{
						for (int j = 0; j < cE01.length; j++)
						{
							if(j != i)
							{
								if((Math.abs(cE01[i][0]-cE01[j][0]) < 2f) && (Math.abs(cE01[i][1]-cE01[j][1]) < 2f))
								{
									if(cE01[i][2] == 0f)
										cE01[i][0] = cE01[i][0]+e01_speed_step;
									else
										cE01[i][0] = cE01[i][0]-e01_speed_step;

									cE01[i][5] = 0f;
									cE01[i][2] = Math.abs(cE01[i][2]-1f);
									break;
								}
							}
						}
					}

					cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false)+1.5f;
				}
				else if(cE01[i][5] > 8f)
				{
					cE01[i][3]++;
					if(cE01[i][3]%e01_speed_anim_fire == 0f)
					{
						cE01[i][5]++;

						// Frames 9-14 repeat until [3] passes 30; reaching 15 then spawns a duck
						// at the orc's current spot and returns to frame 0.
						if(cE01[i][3] <= 30f && cE01[i][5] == 15f)
						{
							cE01[i][5] = 9f;
						}

						if(cE01[i][5] == 15f)
						{
							cE01[i][3] = 0f;
							cE01[i][5] = 0f;
							cE01[i][8] = 1f;
							cE01[i][11] = cE01[i][0];
							cE01[i][12] = cE01[i][1];
						}
					}
				}
				else//run
				{
					if(cE01[i][2] == 0f)
						cE01[i][0] = cE01[i][0]-e01_speed_step;
					else
						cE01[i][0] = cE01[i][0]+e01_speed_step;
					
					cE01[i][5]++;

					if((cE01[i][0] < cE01[i][6]) || (cE01[i][0] > cE01[i][7]))
					{
						if(cE01[i][2] == 0f)
							cE01[i][0] = cE01[i][0]+e01_speed_step;
						else
							cE01[i][0] = cE01[i][0]-e01_speed_step;

						cE01[i][5] = 0f;
					}
					else
					{
						for (int j = 0; j < cE01.length; j++)
						{
							if(j != i)
							{
								if((Math.abs(cE01[i][0]-cE01[j][0]) < 2f) && (Math.abs(cE01[i][1]-cE01[j][1]) < 2f))
								{
									if(cE01[i][2] == 0f)
										cE01[i][0] = cE01[i][0]+e01_speed_step;
									else
										cE01[i][0] = cE01[i][0]-e01_speed_step;

									cE01[i][5] = 0f;
									cE01[i][2] = Math.abs(cE01[i][2]-1f);
									break;
								}
							}
						}
					}

					cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false)+1.5f;
				}
			}

			if(cE01[i][8] == 1f)//ducks duck
			{
				// Duck counters tick every call, so duck frames advance every 2 calls: 15-20 loop
				// while [9] <= 240, then play to 26 and reset, also clearing [3].
				cE01[i][9]++;
				if(cE01[i][9]%2 == 0)
				{
					cE01[i][10]++;
					if(cE01[i][9] <= 240f && (cE01[i][10] == 21f))
					{
						cE01[i][10] = 15f;
					}

					if(cE01[i][10] == 26f)
					{
						cE01[i][3] = 0f;
						cE01[i][8] = 0f;
						cE01[i][9] = 0f;
						cE01[i][10] = 15f;
					}
				}
			}
		}
	}

	/**
	 * cE02 layout: 0,1 x,y; 2 countdown before any update; 3 tick; 4 frame (0 sleep, 1 between
	 * sleeps, 2 sees player, 3-8 attack).
	 */
	private void DrawE02(GL10 gl) 
	{
		if(cE02 == null)
			return;

		for (int i = 0; i < cE02.length; i++) 
		{
			if(Math.abs(ppX-cE02[i][0]) < (_main_r.ppXminmax*2f))
			{
				gl.glPushMatrix();
				gl.glScalef(0.1f, 0.1f, 0.0f);
				if(ppX <= _main_r.ppXminmax)
				{
					gl.glTranslatef(((_main_r.ppXminmax)-cE02[i][0]), (cE02[i][1]-10f), 0.0f);
				}
				else if(ppX >= (280.0f-_main_r.ppXminmax))
				{
					gl.glTranslatef(((280.0f-cE02[i][0]-_main_r.ppXminmax)), (cE02[i][1]-10f), 0.0f);
				}
				else
				{	
					gl.glTranslatef((ppX-cE02[i][0]), (cE02[i][1]-10f), 0.0f);
				}
				o_e02.draw(gl, (int)cE02[i][4]);

				gl.glPopMatrix();
			}
		}

		if(ppDead || ppLevelEnd || controller.game_pause)
			return;
		
		for (int i = 0; i < cE02.length; i++)
		{
			if(cE02[i][2] != 0)
			{
				cE02[i][2]--;
			}
			else
			{
				// Within 3 units frames 3-8 loop at half rate; between 3 and 10 it holds frame 2.
				if(Math.abs(ppX-cE02[i][0]) < 3f)//attack
				{
					cE02[i][3]++;
					if(cE02[i][3] == e02_speed_anim)
					{
						cE02[i][3] = 0f;
						cE02[i][4]++;
						if(cE02[i][4] > 8f)
							cE02[i][4] = 3f;
					}
				}
				else if(Math.abs(ppX-cE02[i][0]) < e02_dist_occh)//can see
				{
					cE02[i][3] = 0f;
					cE02[i][4] = 2f;
				}
				else
				{
					cE02[i][3]++;
					// Out of range it sleeps 60 calls on frame 0, then 8 on frame 1; any other
					// frame also drops to 0 after 8 calls.
					if(cE02[i][4] == 0f)//sleep
					{
						if(cE02[i][3] == e02_speed_occh_h)
						{
							cE02[i][3] = 0f;
							cE02[i][4] = 1f;
						}
					}
					else
					{
						if(cE02[i][3] == e02_speed_occh)
						{
							cE02[i][3] = 0f;
							cE02[i][4] = 0f;
						}
					}
				}
			}
		}
	}


    /*
     * Draws and advances two enemy groups, with one float row per enemy. Drawing always runs;
     * movement runs only while the player is alive, the level is running and the game is not
     * paused, so enemies stay on screen but freeze.
     */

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
								if (cE03[i][0] - cE03[i][10] * e03_speed
										- ppX > cE03[i][10] * e03_speed)
								{
									cE03[i][0] -= cE03[i][10] * e03_speed;
								}
							}
							else
							{

								if (ppX - cE03[i][0] - cE03[i][10] * e03_speed > cE03[i][10] * e03_speed)
								{
									cE03[i][0] += cE03[i][10] * e03_speed;
								}
							}

							if (ppY > cE03[i][1])
							{
								if (ppY - cE03[i][1] - cE03[i][10]
										* e03_speed / 2 > cE03[i][10] * e03_speed / 2)
								{
									cE03[i][1] += cE03[i][10] * e03_speed / 2;
								}
							}
							else
							{

								if (cE03[i][1] - cE03[i][10] * e03_speed / 2 - ppY > cE03[i][10] * e03_speed / 2)
								{
									cE03[i][1] -= cE03[i][10] * e03_speed / 2;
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
						if (cE04[i][3] == e04_speed_anim)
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
										cE04[i][0] -= e04_speed_step;
									}
									else
									{
										cE04[i][0] += e04_speed_step;
									}
									cE04[i][4]++;

									// Leaving [7]..[8] undoes the step and the frame change, so x
									// never rests outside the limits.
									if (cE04[i][0] < cE04[i][7] || cE04[i][0] > cE04[i][8])
									{ // keep within movement bounds

										if (cE04[i][2] == 0)
										{
											cE04[i][0] += e04_speed_step;
										}
										else
										{
											cE04[i][0] -= e04_speed_step;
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
														cE04[i][0] += e04_speed_step;
													}
													else
													{
														cE04[i][0] -= e04_speed_step;
													}
													cE04[i][4]--;
													
													//flip for avoid
													cE04[i][2] = Math.abs(cE04[i][2] - 1f);
													break;
													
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
									cE04[i][0] -= e04_speed_step;
								}
								else
								{
									cE04[i][0] += e04_speed_step;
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
										cE04[i][0] += e04_speed_step;
									}
									else
									{
										cE04[i][0] -= e04_speed_step;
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
													cE04[i][0] += e04_speed_step;
												}
												else
												{
													cE04[i][0] -= e04_speed_step;
												}
												cE04[i][4] = 0;
												
												//flip for avoid 
												cE04[i][2] = Math.abs(cE04[i][2] - 1f);
												break;
												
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
									cE04[i][0] -= e04_speed_step;
								}
								else
								{
									cE04[i][0] += e04_speed_step;
								}
								cE04[i][4]++;

								if (cE04[i][0] < cE04[i][7] || cE04[i][0] > cE04[i][8])
								{ // keep within movement bounds

									if (cE04[i][2] == 0)
									{
										cE04[i][0] += e04_speed_step;
									}
									else
									{
										cE04[i][0] -= e04_speed_step;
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
													cE04[i][0] += e04_speed_step;
												}
												else
												{
													cE04[i][0] -= e04_speed_step;
												}
												cE04[i][4] = 0;
												
												//flip for avoid 
												cE04[i][2] = Math.abs(cE04[i][2] - 1f);
												break;
												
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

						if (cE04[i][3] == e04_speed_anim)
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
				if(reflected && cE05[i][6] == 1 && cE05[i][4] == 7 && !ppDeadForEggs && cE05[i][1]-0.5f>ppY-ppDiffYdown2 ||
				   !reflected && cE05[i][6] == 1 && (ppDeadForEggs || (cE05[i][4] != 7 || cE05[i][1]-0.5f<=ppY-ppDiffYdown2))){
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
						   cE05[i][1]-=e05_speed_fall;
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
					         if(Math.abs(ppX - cE05[i][0]) < e05_dist_fall && cE05[i][4] != 6 && 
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
				if(reflected && cE06[i][1]-4>ppY-ppDiffYdown2 ||
				   !reflected && cE06[i][1]-4<=ppY-ppDiffYdown2){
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


    /*
     * Draws and advances the cE07 rows.
     */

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
								((ins && cE07[i][14]-2.5f>ppY-ppDiffYdown2) || 
								(!ins && cE07[i][14]-2.5f<=ppY-ppDiffYdown2)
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
										cE07[i][0]=cE07[i][0]-e07_speed_step;
									}else{
										cE07[i][0]=cE07[i][0]+e07_speed_step;
									}
									cE07[i][6]++;
									// Columns 8 and 9 bound the walk. A step outside them is
									// undone together with its frame advance, so walking never
									// leaves that range.
									if(cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9]){
										if(cE07[i][2]==0.f){
											cE07[i][0]=cE07[i][0]+e07_speed_step;
										}else{
											cE07[i][0]=cE07[i][0]-e07_speed_step;
										}
										cE07[i][6]--;
									}else{
										for(int cp=0;cp<cE07.length;cp++){
											// A step that ends within 2 units in both axes of
											// another active row is undone and the walker turns
											// around, which keeps walkers from overlapping.
											if(cp!=i && cE07[cp][7]==1.f && Math.abs(cE07[i][0]-cE07[cp][0])<2.f && Math.abs(cE07[i][1]-cE07[cp][1])<2.f){
												if(cE07[i][2]==0.f){
													cE07[i][0]=cE07[i][0]+e07_speed_step;
												}else{
													cE07[i][0]=cE07[i][0]-e07_speed_step;
												}
												cE07[i][6]--;
												cE07[i][2]=Math.abs(cE07[i][2]-1.f);
												break;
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
								cE07[i][0]=cE07[i][0]-e07_speed_step;
							}else{
								cE07[i][0]=cE07[i][0]+e07_speed_step;
							}
							if(rnd.nextInt(8)>1){								
								cE07[i][6]-=5;
							}else{
								cE07[i][6]-=6;
							}
							if(cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9]){
								if(cE07[i][2]==0.f){
									cE07[i][0]=cE07[i][0]+e07_speed_step;
								}else{
									cE07[i][0]=cE07[i][0]-e07_speed_step;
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
											cE07[i][0]=cE07[i][0]+e07_speed_step;
										}else{
											cE07[i][0]=cE07[i][0]-e07_speed_step;
										}
										if(cE07[i][6]==1 || cE07[i][6]==8){
											cE07[i][6]-=1;
										}					
										cE07[i][2]=Math.abs(cE07[i][2]-1.f);
										break;
									}
								}
							}
							cE07[i][1]=GetYcDown(cE07[i][0],cE07[i][1],true,true,false,false,false)+1.f;
						}else{
							if(cE07[i][2]==0.f){
								cE07[i][0]=cE07[i][0]-e07_speed_step;
							}else{
								cE07[i][0]=cE07[i][0]+e07_speed_step;
							}		
							cE07[i][6]++;
							if(cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9]){
								if(cE07[i][2]==0.f){
									cE07[i][0]=cE07[i][0]+e07_speed_step;
								}else{
									cE07[i][0]=cE07[i][0]-e07_speed_step;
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
											cE07[i][0]=cE07[i][0]+e07_speed_step;
										}else{
											cE07[i][0]=cE07[i][0]-e07_speed_step;
										}
										if(cE07[i][3]==0.f){
											cE07[i][6]=7.f;
										}else{
											cE07[i][6]=0.f;
										}
										cE07[i][2]=Math.abs(cE07[i][2]-1.f);
										break;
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


    /*
     * Draws and updates three object kinds, each stored as one float row per object in cE08, cE09
     * and cE10. Flag columns are compared with ==, so they must hold exactly 0 or 1.
     */

    private void DrawE08(GL10 gl)
    {
        /*
         *    i 00-x
         *    i 01-y
         *    i 02-visible? (0=no 1=yes)
         *    i 03-frame
         *    i 04-range in which the player is followed
         *    i 05-speed
         *    i 06-acceleration
         *    i 07-max speed
         *    i 08-must be 0 to move
         *    i 09-minX
         *    i 10-maxX
         */

        if(cE08==null)return;

        for (int i = 0; i < cE08.length; i++)
        {
            //***** Draw *****
            if(Math.abs(ppX-cE08[i][0])<_main_r.ppXminmax*2)//only draw nearby
            {
                if(cE08[i][2]==1)
                {
                    // The view centre is held within ppXminmax..280-ppXminmax, so near either
                    // world end rows are placed relative to that bound rather than to the player.
                    gl.glPushMatrix();
                    // Scale 0.15 with offsets divided by 1.5 gives the same 0.1 world-to-screen
                    // factor that E10 gets from scale 0.1 with undivided offsets.
                    gl.glScalef(0.15f,0.15f,0);//smaller
                    //position relative to the player
                    if(ppX<=_main_r.ppXminmax)      gl.glTranslatef((_main_r.ppXminmax-cE08[i][0])/1.5f,(cE08[i][1]-10)/1.5f,0);
                    else if(ppX>=280f-_main_r.ppXminmax)gl.glTranslatef((280f-cE08[i][0]-_main_r.ppXminmax)/1.5f,(cE08[i][1]-10)/1.5f,0);
                    else                        gl.glTranslatef((ppX-cE08[i][0])/1.5f,(cE08[i][1]-10)/1.5f,0);


                    o_e08.draw(gl,(int) cE08[i][3]);
                    gl.glPopMatrix();
                }
            }
            else if(ishardgame)//in hard mode, make visible again while off screen
            {
                // Re-shows every off-screen E08 on each frame, with no check for others nearby.
                cE08[i][2]=1;
            }
        }

        //*** update movement ***
        if(ppDead||ppLevelEnd||controller.game_pause)return;

        for (int i = 0; i < cE08.length; i++)
            if(cE08[i][2]==1)
            {
                // Only rows with [8] exactly 0 move or animate; nothing here changes [8].
                if(cE08[i][8]==0)
                {
                    if(Math.abs(ppX-cE08[i][0])<=cE08[i][4])//player within range
                    {
                        if(ppX>cE08[i][0])
                        {
                            //speed increases to the right
                            cE08[i][5]=cE08[i][5]+cE08[i][6];
                            // Speed is clamped to [7]. Hitting minX or maxX below also zeroes the
                            // speed, so it restarts from rest.
                            if(cE08[i][5]>cE08[i][7])
                                cE08[i][5]=cE08[i][7];

                            cE08[i][0]=cE08[i][0]+cE08[i][5];
                            if(cE08[i][0]<cE08[i][9]){
                                cE08[i][0]=cE08[i][9];
                                cE08[i][5]=0;}
                            if(cE08[i][0]>cE08[i][10]){
                                cE08[i][0]=cE08[i][10];
                                cE08[i][5]=0;}
                        }
                        else
                        {
                            //speed increases to the left
                            cE08[i][5]=cE08[i][5]-cE08[i][6];
                            if(cE08[i][5]<-cE08[i][7])
                                cE08[i][5]=-cE08[i][7];
                            cE08[i][0]=cE08[i][0]+cE08[i][5];

                            if(cE08[i][0]<cE08[i][9]){
                                cE08[i][0]=cE08[i][9];
                                cE08[i][5]=0;}
                            if(cE08[i][0]>cE08[i][10])
                            {
                                cE08[i][0]=cE08[i][10];
                                cE08[i][5]=0;}
                        }
                    }
                    else
                    {
                        //player out of range: slow down
                        if(cE08[i][5]<0)
                        {
                            //slow down while moving left
                            cE08[i][5]=cE08[i][5]+cE08[i][6];
                            if(cE08[i][5]>0)
                                cE08[i][5]=0;
                            cE08[i][0]=cE08[i][0]+cE08[i][5];

                            if(cE08[i][0]<cE08[i][9])
                            {
                                cE08[i][0]=cE08[i][9];
                                cE08[i][5]=0;
                            }
                        }
                        else if(cE08[i][5]>0)
                        {
                            //slow down while moving right
                            cE08[i][5]=cE08[i][5]-cE08[i][6];
                            if(cE08[i][5]<0)
                                cE08[i][5]=0;
                            cE08[i][0]=cE08[i][0]+cE08[i][5];
                            if(cE08[i][0]>cE08[i][10]){
                                cE08[i][0]=cE08[i][10];
                                cE08[i][5]=0;}
                        }
                    }



                    // Re-reads the ground height for the new x and lifts the row 0.5 above it.
                    cE08[i][1]=GetYcDown(cE08[i][0],cE08[i][1], true, true, false, false, false)+0.5f;
                    //frame advances faster with higher speed, wrapping within 0..7
                    if(cE08[i][5]<0)
                    {
                        // Speed bands are thirds of max speed [7]. With max 0.9: down to -0.3 adds
                        // 1, down to -0.6 adds 2, down to -0.9 adds 5. Speed is already clamped to
                        // -max, so one band always applies.
                        if(cE08[i][5]>=-cE08[i][7]/3)
                        {cE08[i][3]=cE08[i][3]+1;}
                        else if(cE08[i][5]>=-cE08[i][7]/3*2)
                        {cE08[i][3]=cE08[i][3]+2;}
                        else if(cE08[i][5]>=-cE08[i][7])
                        {cE08[i][3]=cE08[i][3]+5;}
                        // Frames run 0..7 and overshoot wraps by 8, e.g. frame 6 + 5 = 11 becomes
                        // 3.
                        if(cE08[i][3]>7)cE08[i][3]=cE08[i][3]-7-1;
                    }
                    else if(cE08[i][5]>0)
                    {
                        if(cE08[i][5]<=cE08[i][7]/3)
                        {cE08[i][3]=cE08[i][3]-1;}
                        else if(cE08[i][5]<=cE08[i][7]/3*2)
                        {cE08[i][3]=cE08[i][3]-2;}
                        else if(cE08[i][5]<=cE08[i][7])
                        {cE08[i][3]=cE08[i][3]-5;}
                        // Wraps below 0 by 8, e.g. frame 1 - 5 = -4 becomes 4. The frame always
                        // moves the opposite way to the speed sign.
                        if(cE08[i][3]<0)cE08[i][3]=cE08[i][3]+7+1;
                    }//if speed==0 (keep)
                }







            }
    }//******************************************************************


    private void DrawE09(GL10 gl)
    {
        /*
         *   E 00 x
         *   E 01 y
         *   E 02 dir (0=left 1=right)
         *   E 03 frame counter
         *   E 04 step frame
         *   E 05 visible? (0=no 1=yes)
         *   E 06 minx
         *   E 07 maxx
         */


        if(cE09==null)return;

        for (int i = 0; i < cE09.length; i++)
        {
            //***** Draw *****
            if(Math.abs(ppX-cE09[i][0])<_main_r.ppXminmax*2)//only draw nearby
            {
                if(cE09[i][5]==1)
                {
                    //slope of the ground
                    float B=GetYcDown(cE09[i][0]+1,cE09[i][1]+2,true, true, false, false, false);
                    float A=GetYcDown(cE09[i][0]-1,cE09[i][1]+2,true, true, false, false, false);

                    // Slope from ground heights one unit either side, e.g. A=4 and B=6 give m=1
                    // and a -45 degree tilt.
                    m=(B-A)/2;

                    gl.glPushMatrix();
                    gl.glScalef(0.15f,0.15f,0);//smaller
                    //position relative to the player
                    if(ppX<=_main_r.ppXminmax)      gl.glTranslatef((_main_r.ppXminmax-cE09[i][0])/1.5f,(cE09[i][1]-10)/1.5f,0);
                    else if(ppX>=280f-_main_r.ppXminmax)gl.glTranslatef((280f-cE09[i][0]-_main_r.ppXminmax)/1.5f,(cE09[i][1]-10)/1.5f,0);
                    else                        gl.glTranslatef((ppX-cE09[i][0])/1.5f,(cE09[i][1]-10)/1.5f,0);


                    gl.glRotatef((float) Math.toDegrees(Math.atan(-m)),0,0,1);
                    o_e09.draw(gl,(int) cE09[i][4]);

                    gl.glPopMatrix();
                }
            }
            else if(ishardgame && cE09[i][5]==0)//in hard mode, make visible again while off screen
            {
                //stays hidden if another visible one is nearby
                Btemp0=true;
                // Re-shows only when no other visible E09 lies within 3 in both x and y, the same
                // spacing the walking checks keep.
                for(int ii=0;ii<cE09.length;ii++)if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3){Btemp0=false;break;}
                if(Btemp0)cE09[i][5]=1;//time to view
            }
        }

        //*** update movement ***
        if(ppDead||ppLevelEnd||controller.game_pause)return;

        for (int i = 0; i < cE09.length; i++)
        {
            //*** only if visible ***
            if(cE09[i][5]==1)
            {
                //step every second tick
                cE09[i][3]=cE09[i][3]+1;
                // The counter wraps at 2, so an E09 acts only every second tick.
                if(cE09[i][3]==e09_speed_anim)
                {
                    cE09[i][3]=0;
                    // Step frame 0 means standing. Walking left counts 12 down to 1, walking right
                    // counts 1 up to 12, and each acting tick moves x by 0.2.
                    if(cE09[i][4]==0)
                    {
                        // One chance in 8 to flip direction (0↔1) and stay standing instead of
                        // stepping.
                        if(rnd.nextInt(8/1)==0)cE09[i][2]=Math.abs(cE09[i][2]-1);//turn around while standing

                        else{
                            if(cE09[i][2]==0){cE09[i][0]=cE09[i][0]-e09_speed_step;cE09[i][4]=12;}
                            else             {cE09[i][0]=cE09[i][0]+e09_speed_step;cE09[i][4]=1;}

                            //check if you cannot go forward
                            if(cE09[i][0]<cE09[i][6]||cE09[i][0]>cE09[i][7])
                            {
                                // A step that leaves minx..maxx is reverted and the E09 stands.
                                if(cE09[i][2]==0)cE09[i][0]=cE09[i][0]+e09_speed_step;
                                else             cE09[i][0]=cE09[i][0]-e09_speed_step;
                                cE09[i][4]=0;
                            }

                            //if another one is ahead, stop and turn around
                            else{for(int ii=0;ii<cE09.length;ii++)if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3){if(cE09[i][2]==0)cE09[i][0]=cE09[i][0]+e09_speed_step;else             cE09[i][0]=cE09[i][0]-e09_speed_step;cE09[i][4]=0;cE09[i][2]=Math.abs(cE09[i][2]-1);break;}}

                            // Ground height is re-read after every change of x; the +1 lifts it 1
                            // above what GetYcDown returns.
                            cE09[i][1]=GetYcDown(cE09[i][0],cE09[i][1],true, true, false, false, false)+1;
                        }

                    }
                    else if(cE09[i][4]==12&&cE09[i][2]==1)
                    {
                        //moving right
                        cE09[i][0]=cE09[i][0]+e09_speed_step;
                        // At the end of a right cycle there are two chances in three to start
                        // another at frame 1; otherwise it stands.
                        if(rnd.nextInt(2+1)>0)cE09[i][4]=1;else cE09[i][4]=0;

                        //check if you cannot go forward
                        if(cE09[i][0]>cE09[i][7])
                        {
                            cE09[i][0]=cE09[i][0]-e09_speed_step;
                            // Hitting maxx undoes the step and turns left at frame 11, so the
                            // cycle keeps counting down without standing.
                            cE09[i][4]=11;
                            cE09[i][2]=0;
                        }
                        else{for(int ii=0;ii<cE09.length;ii++)if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3){cE09[i][0]=cE09[i][0]-e09_speed_step;cE09[i][4]=11;cE09[i][2]=0;break;}}


                        cE09[i][1]=GetYcDown(cE09[i][0],cE09[i][1],true, true, false, false, false)+1;
                    }
                    else if(cE09[i][4]==1&&cE09[i][2]==0){
                        //moving left
                        cE09[i][0]=cE09[i][0]-e09_speed_step;
                        if(rnd.nextInt(2+1)>0)cE09[i][4]=12;else cE09[i][4]=0;

                        //check if you cannot go forward
                        if(cE09[i][0]<cE09[i][6]){
                            cE09[i][0]=cE09[i][0]+e09_speed_step;
                            // Hitting minx undoes the step and turns right at frame 2, counting up
                            // from there.
                            cE09[i][4]=2;
                            cE09[i][2]=1;
                        }
                        else{for(int ii=0;ii<cE09.length;ii++)if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3){cE09[i][0]=cE09[i][0]+e09_speed_step;cE09[i][4]=2;cE09[i][2]=1;break;}}


                        cE09[i][1]=GetYcDown(cE09[i][0],cE09[i][1],true, true, false, false, false)+1;
                    }
                    else
                    {
                        //mid-step: keep advancing
                        if(cE09[i][2]==0){cE09[i][0]=cE09[i][0]-e09_speed_step;cE09[i][4]=cE09[i][4]-1;}
                        else             {cE09[i][0]=cE09[i][0]+e09_speed_step;cE09[i][4]=cE09[i][4]+1;}

                        //check if you cannot go forward
                        if(cE09[i][0]<cE09[i][6]||cE09[i][0]>cE09[i][7]){

                            if(cE09[i][2]==0)cE09[i][0]=cE09[i][0]+e09_speed_step;
                            else             cE09[i][0]=cE09[i][0]-e09_speed_step;
                            cE09[i][4]=0;}

                        else{
                            for(int ii=0;ii<cE09.length;ii++)
                            {if(ii!=i && cE09[ii][5]==1 && Math.abs(cE09[i][0]-cE09[ii][0])<3 && Math.abs(cE09[i][1]-cE09[ii][1])<3)
                            {
                                if(cE09[i][2]==0)cE09[i][0]=cE09[i][0]+e09_speed_step;
                                else             cE09[i][0]=cE09[i][0]-e09_speed_step;
                                cE09[i][4]=0;
                                cE09[i][2]=Math.abs(cE09[i][2]-1);
                                break;
                            }}}

                        cE09[i][1]=GetYcDown(cE09[i][0],cE09[i][1],true, true, false, false, false)+1;


                    }

                }
            }
        }
    }



    private void DrawE10(GL10 gl)
    {
        /*
         *    E 00 x
         *    E 01 y
         *    E 02 centre x
         *    E 03 centre y
         *    E 04 radius x
         *    E 05 radius y
         *    E 06 angle (radians)
         *    E 07 direction (0 or 1)
         *    E 08 angle increment (speed)
         *    E 09 countdown
         *    E 10 countdown start value
         *    E 11 moving? (0=no 1=yes)
         *    E 12 visible? (0=no 1=yes)
         *    E 13 frame
         */

        if(cE10==null)return;

        for (int i = 0; i < cE10.length; i++)
        {
            //***** Draw *****
            if(Math.abs(ppX-cE10[i][0])<_main_r.ppXminmax*2)//only draw nearby
            {
                if(cE10[i][12]==1)
                {
                    gl.glPushMatrix();
                    gl.glScalef(0.1f,0.1f,0);//smaller
                    //position relative to the player
                    if(ppX<=_main_r.ppXminmax)      gl.glTranslatef(_main_r.ppXminmax-cE10[i][0],(cE10[i][1]-10),0);
                    else if(ppX>=280f-_main_r.ppXminmax)gl.glTranslatef((280f-cE10[i][0]-_main_r.ppXminmax),(cE10[i][1]-10),0);
                    else                        gl.glTranslatef((ppX-cE10[i][0]),(cE10[i][1]-10),0);

                    if(cE10[i][7]==0)
                    {

                        // Below the centre, or left of it, the tilt is a fixed 315 degrees.
                        if((cE10[i][1]<cE10[i][3])||cE10[i][0]<cE10[i][2]){gl.glRotatef(315f,0,0,1);}
                        else
                        {
                            if(cE10[i][0]>cE10[i][2])
                            {
                                // Math.tan of a cosine in -1..1 stays within about ±1.557, so the
                                // tilt added to 315 degrees stays within about ±89 degrees.
                                gl.glRotatef(315f+(float)Math.toDegrees(Math.tan(Math.cos(cE10[i][6]))),0,0,1);
                            }
                            else{
                                gl.glRotatef(45f,0,0,1);
                            }
                        }

                    }
                    else{
                        // Mirror of the other direction: below or right of the centre uses a fixed
                        // 45 degrees.
                        if((cE10[i][1]<cE10[i][3])||cE10[i][0]>cE10[i][2]){gl.glRotatef(45f,0,0,1);}
                        else
                        {
                            if(cE10[i][0]<cE10[i][2]){
                                // Same bounded tilt as the other direction, added to 45 degrees
                                // instead of 315.
                                gl.glRotatef(45f+(float)Math.toDegrees(Math.tan(Math.cos(cE10[i][6]))),0,0,1);
                            }
                            else{
                                gl.glRotatef(315f,0,0,1);
                            }
                        }
                    }

                    // The second draw argument is the direction flipped (0↔1).
                    o_e10.draw(gl,(int) cE10[i][13],(int) Math.abs(cE10[i][7]-1));

                    gl.glPopMatrix();

                }
            }
            else if(ishardgame)//in hard mode, make visible again while off screen
            {
                // Only the visible flag is set; position, angle and countdown keep their values.
                cE10[i][12]=1;
            }
        }

        //*** update movement ***
        if(ppDead||ppLevelEnd||controller.game_pause)return;

        for (int i = 0; i < cE10.length; i++)
        {
            // Hidden rows neither move nor count down.
            if(cE10[i][12]==1)
            {
                if(cE10[i][11]==1)
                {
                    if(cE10[i][7]==0)
                    {
                        //angle decreases
                        cE10[i][6]=cE10[i][6]-cE10[i][8];
                        if(cE10[i][6]<-1.7f)
                        {
                            cE10[i][11]=0;//stop moving
                            cE10[i][9]=cE10[i][10];//restart countdown
                            // 4.7 is just under 3π/2, so sin gives about -1 and the row lands near
                            // centre y minus radius y. The limits -1.7 and 11.1 lie 6.4 either
                            // side of it, a little more than one full turn (2π ≈ 6.28).
                            cE10[i][6]=4.7f;
                        }
                    }
                    else{
                        //angle increases
                        cE10[i][6]=cE10[i][6]+cE10[i][8];
                        if(cE10[i][6]>11.1f)
                        {
                            cE10[i][11]=0;//stop moving
                            cE10[i][9]=cE10[i][10];//restart countdown
                            cE10[i][6]=4.7f;
                        }
                    }
                    // Keeps the old y for the crossing test below.
                    Ftemp0=cE10[i][1];

                    //move along an ellipse around the centre
                    cE10[i][0]=(float) (cE10[i][2]+cE10[i][4]*Math.cos(cE10[i][6]));
                    cE10[i][1]=(float) (cE10[i][3]+cE10[i][5]*Math.sin(cE10[i][6]));
                    // Comparing the y from before and after the move makes each crossing of y=1
                    // trigger exactly one call.
                    if(Ftemp0<1&&cE10[i][1]>1)w_u.Anim02Add(this,cE10[i][0],2);//crossing y=1 upward
                    else if(Ftemp0>1&&cE10[i][1]<1)w_u.Anim01Add(this,cE10[i][0],2.75f);//crossing y=1 downward

                }
                else
                {
                    // While idle, [9] counts down once per tick and moving starts on the tick
                    // after it reaches 0, so a start value N waits N+1 ticks.
                    if(cE10[i][9]==0)
                    {
                        cE10[i][11]=1;
                    }
                    else{cE10[i][9]=cE10[i][9]-1;}
                }
            }
        }
    }


	private void DrawE11(GL10 gl) // draw and update enemy type 1
	{
		if(cE11 == null)
			return;
		
		int i;
		float Ftemp0;

		//draw mode:
		for(i = 0; i < cE11.length; i++)
		{
			// Only enemies within twice ppXminmax of the player in x are drawn.
			if(Math.abs(ppX - cE11[i][0]) < _main_r.ppXminmax * 2)
			{
				//set to center:
				gl.glPushMatrix();
				gl.glScalef(0.1f,0.1f,0.0f);
				// Near either end of the 280-wide map the camera stops at ppXminmax from the edge
				// instead of following ppX.
				if(ppX <= _main_r.ppXminmax) //left vs edge
					gl.glTranslatef(_main_r.ppXminmax - cE11[i][0], cE11[i][1] - 10, 0.0f);
				else if(ppX >= 280 - _main_r.ppXminmax) //right vs edge
					gl.glTranslatef(280 - cE11[i][0] - _main_r.ppXminmax, cE11[i][1] - 10, 0.0f);
				else //set to center
					gl.glTranslatef(ppX - cE11[i][0], cE11[i][1] - 10, 0.0f);
				
				gl.glRotatef(cE11[i][4],0.0f,0.0f,1.0f);
				o_e11.draw(gl,(int)cE11[i][3],(int)cE11[i][2]);
				gl.glPopMatrix();
			}
		}

		//update mode:
		if(!ppDead && !ppLevelEnd && !controller.game_pause)
		{
			for(i = 0; i < cE11.length; i++)
				if(cE11[i][1] > -4.0f)
				{
					if(Math.abs(ppY - cE11[i][1]) <= 2.0f)
					{
						// A player at the same height within reach pushes the enemy 0.05 away and
						// rolls it 22.5 degrees.
						if(ppX <= cE11[i][0] && ppX + ppDiffXfr >= cE11[i][0] - 1.0f)
						{
							cE11[i][0] += 0.05;
							cE11[i][4] += 22.5f;
							if(cE11[i][4] > 360.0f)
								cE11[i][4] -= 360.0f;
						}
						else if(ppX >= cE11[i][0] && ppX - ppDiffXfr <= cE11[i][0] + 1.0f)
						{
							cE11[i][0] -= 0.05;
							cE11[i][4] -= 22.5f;
							if(cE11[i][4] < 0.0f)
								cE11[i][4] += 360.0f;
						}
					}
					//falling:
					Ftemp0 = GetYcDown(cE11[i][0], cE11[i][1], true, true, false, false, false);
					// Falls 0.3 per tick until within 0.3 of the rest height (surface from
					// GetYcDown plus 1), then snaps to it. Example: surface 3.5, y 5 goes to 4.7,
					// then 4.4; next 4.4-1-3.5 = -0.1, so y is set to 4.5.
					if(cE11[i][1] - 1.0f - Ftemp0 > 0.3f)
						cE11[i][1] -= 0.3f;
					else
						cE11[i][1] = Ftemp0 + 1.0f;
				}
		}
	} //DrawE11

	private void DrawE12(GL10 gl) // draw and update enemy type 2
	{
		if(cE12 == null)
			return;
		
		int i;

		//draw mode:
		for(i = 0; i < cE12.length; i++)
		{
			//show flash if near:
			if(Math.abs(ppX - cE12[i][2]) < _main_r.ppXminmax * 2 && cE12[i][5] == 4.0f)
			{
				gl.glPushMatrix();
				gl.glScalef(0.1f,0.1f,0.0f);
				if(ltype == 1) //vertical scroll map
				{
					if(ppX <= _main_r.ppXminmax) //left vs edge
					{
						// Camera y is clamped. ppY from 7.25 to 27.25 maps to offsets 10 to 30.
						if(ppY <= 7.25f)
							gl.glTranslatef(_main_r.ppXminmax - cE12[i][2], cE12[i][3] - 10, 0.0f);
						else if(ppY >= 27.25f)
						gl.glTranslatef(_main_r.ppXminmax - cE12[i][2], cE12[i][3] - 30, 0.0f);
						else
							gl.glTranslatef(_main_r.ppXminmax - cE12[i][2], cE12[i][3] - ppY - 2.75f, 0.0f);
					}
					else if(ppX >= 280 - _main_r.ppXminmax) //right vs edge
					{
						if(ppY <= 7.25f)
							gl.glTranslatef(280 - _main_r.ppXminmax - cE12[i][2], cE12[i][3] - 10, 0.0f);
						else if(ppY >= 27.25f)
							gl.glTranslatef(280 - _main_r.ppXminmax - cE12[i][2], cE12[i][3] - 30, 0.0f);
						else
							gl.glTranslatef(280 - _main_r.ppXminmax - cE12[i][2], cE12[i][3] - ppY - 2.75f, 0.0f);
					}
					else //set to center
					{
						if(ppY <= 7.25f)
							gl.glTranslatef(ppX - cE12[i][2], cE12[i][3] - 10, 0.0f);
						else if(ppY >= 27.25f)
							gl.glTranslatef(ppX - cE12[i][2], cE12[i][3] - 30, 0.0f);
						else
							gl.glTranslatef(ppX - cE12[i][2], cE12[i][3] - ppY - 2.75f, 0.0f);
					}
				} //end if(vertical scroll map)
				
				if(cE12[i][2] < cE12[i][0]) //draw enemy-look-left
					o_e12.draw(gl,14,0);
				else //draw enemy-look-right
					o_e12.draw(gl,14,1);
				gl.glPopMatrix();
			}
			
			if(Math.abs(ppX - cE12[i][0]) < _main_r.ppXminmax * 2)
			{
				//draw bullet if possible:
				gl.glPushMatrix();
				// Scale 0.5 with offsets divided by 5 gives 0.5*(d/5) = 0.1*d, the same world
				// mapping as the 0.1-scaled flash.
				gl.glScalef(0.5f,0.5f,0.0f);
				if(ltype == 1) //vertical scroll map
				{
					if(ppX <= _main_r.ppXminmax) //left vs edge
					{
						if(ppY <= 7.25f)
							gl.glTranslatef((_main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - 10)/5.0f, 0.0f);
						else if(ppY >= 27.25f)
						gl.glTranslatef((_main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - 30)/5.0f, 0.0f);
						else
							gl.glTranslatef((_main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - ppY - 2.75f)/5.0f, 0.0f);
					}
					else if(ppX >= 280 - _main_r.ppXminmax) //right vs edge
					{
						if(ppY <= 7.25f)
							gl.glTranslatef((280 - _main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - 10)/5.0f, 0.0f);
						else if(ppY >= 27.25f)
							gl.glTranslatef((280 - _main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - 30)/5.0f, 0.0f);
						else
							gl.glTranslatef((280 - _main_r.ppXminmax - cE12[i][0])/5.0f, (cE12[i][1] - ppY - 2.75f)/5.0f, 0.0f);
					}
					else //set to center
					{
						if(ppY <= 7.25f)
							gl.glTranslatef((ppX - cE12[i][0])/5.0f, (cE12[i][1] - 10)/5.0f, 0.0f);
						else if(ppY >= 27.25f)
							gl.glTranslatef((ppX - cE12[i][0])/5.0f, (cE12[i][1] - 30)/5.0f, 0.0f);
						else
							gl.glTranslatef((ppX - cE12[i][0])/5.0f, (cE12[i][1] - ppY - 2.75f)/5.0f, 0.0f);
					}
				} //end if(vertical scroll map)
				o_e12.draw(gl,(int)cE12[i][7],0);
				gl.glPopMatrix();
			}
		}

		//update mode:
		if(!ppDead && !ppLevelEnd && !controller.game_pause)
		{
			for(i = 0; i < cE12.length; i++)
			{
				if(cE12[i][4] == 0.0f)
				{
					// [5] is the phase. 0 and 2 are normal, 1 and 3 are super flash, 4 is the
					// bullet in flight, and 5 waits [8] ticks before going back to 0. [6] counts
					// ticks, so phases 0 to 3 last 4 ticks each.
					if(cE12[i][5] == 0.0f || cE12[i][5] == 2.0f) //normal => super flash
					{
						cE12[i][6] += 1.0f;
						if(cE12[i][6] > 3.0f) //set next flash mode (super flash)
						{
							cE12[i][6] = 0.0f;
							cE12[i][5] += 1.0f;
							// [7] is the frame passed to draw. It goes up for super flash and back
							// down when the flash ends.
							cE12[i][7] += 1.0f;
						}
					} //end normal => super flash
					else if(cE12[i][5] == 1.0f || cE12[i][5] == 3.0f) //super flash
					{
						cE12[i][6] += 1.0f;
						if(cE12[i][6] > 3.0f) //set next flash mode (normal flash)
						{
							cE12[i][6] = 0.0f;
							cE12[i][5] += 1.0f;
							cE12[i][7] -= 1.0f;
							if(cE12[i][5] == 4.0f)
							{
								//update bullet moving:
								cE12[i][3] -= 1.5f;

								//if super flash appear => move to player:
								if(ppX < cE12[i][2])
									cE12[i][2] -= 0.1f;
								else
									cE12[i][2] += 0.1f;
								
								//play flash sound effect:
								if(Math.abs(ppX - cE12[i][0]) < _main_r.ppXminmax * 2)
									activity.gamesound.PlayE12flash();
								
							} //end bullet moving too
						}
					} //end super flash => normal flash
					else if(cE12[i][5] == 4.0f)
					{
						//update bullet moving:
						cE12[i][3] -= 0.5f;

						//keep drifting in the same direction:
						if(cE12[i][2] < cE12[i][0])
							cE12[i][2] -= 0.1f;
						else
							cE12[i][2] += 0.1f;

						//if bullet far below player => set new bullet:
						if(cE12[i][3] < ppY - 25.0f)
						{
							// The bullet returns to the shooter's position and the phase moves to
							// the delay.
							cE12[i][2] = cE12[i][0];
							cE12[i][3] = cE12[i][1];
							cE12[i][5] += 1.0f;
						}
					} //end bullet moving
					else if(cE12[i][5] == 5.0f)
					{
						cE12[i][6] += 1.0f;
						if(cE12[i][6] > cE12[i][8]) //change delay = (8)
						{
							cE12[i][6] = 0.0f;
							cE12[i][5] = 0.0f;
						}
					}
				}
			} //end for loop
		} //end if(not dead, level end, game pause)
	} //DrawE12

	private void DrawE13(GL10 gl, boolean lowerBlock) // draw and update enemy type 3
	{
		if(cE13 == null)
			return;

		int i,j;
		
		//draw mode:
		for(i = 0; i < cE13.length; i++)
		{
			if(Math.abs(ppY - cE13[i][1]) < 40.0f)
			{
				// The two calls (lowerBlock true and false) split the enemies by height against
				// the player. Together they draw each one.
				if((lowerBlock && cE13[i][1] - 1.5f > ppY - ppDiffYdown2) //enemy above player
					|| (!lowerBlock && cE13[i][1] - 1.5f <= ppY - ppDiffYdown2) //enemy not above player
					|| (!lowerBlock && ppDead)) //player dead
				{
					//set to center:
					gl.glPushMatrix();
					gl.glScalef(0.1f,0.1f,0.0f);
					if(ppX <= _main_r.ppXminmax) //left vs edge
					{
						// Camera y is clamped. ppY from 7.25 to 267.25 gives offset ppY+2.75, from
						// 10 to 270, so the edges join the middle without a jump.
						if(ppY <= 7.25f)
							gl.glTranslatef(_main_r.ppXminmax - cE13[i][0], cE13[i][1] - 0.35f - 10, 0.0f);
						else if(ppY >= 267.25f)
							gl.glTranslatef(_main_r.ppXminmax - cE13[i][0], cE13[i][1] - 0.35f - 270, 0.0f);
						else
							gl.glTranslatef(_main_r.ppXminmax - cE13[i][0], cE13[i][1] - 0.35f - ppY - 2.75f, 0.0f);
					}
					else if(ppX >= 40 - _main_r.ppXminmax) //right vs edge
					{
						if(ppY <= 7.25f)
							gl.glTranslatef(40 - cE13[i][0] - _main_r.ppXminmax, cE13[i][1] - 0.35f - 10, 0.0f);
						else if(ppY >= 267.25f)
							gl.glTranslatef(40 - cE13[i][0] - _main_r.ppXminmax, cE13[i][1] - 0.35f - 270, 0.0f);
						else
							gl.glTranslatef(40 - cE13[i][0] - _main_r.ppXminmax, cE13[i][1] - 0.35f - ppY - 2.75f, 0.0f);
					}
					else //set to center
					{
						if(ppY <= 7.25f)
							gl.glTranslatef(ppX - cE13[i][0], cE13[i][1] - 0.35f - 10, 0.0f);
						else if(ppY >= 267.25f)
							gl.glTranslatef(ppX - cE13[i][0], cE13[i][1] - 0.35f - 270, 0.0f);
						else
							gl.glTranslatef(ppX - cE13[i][0], cE13[i][1] - 0.35f - ppY - 2.75f, 0.0f);
					}

					o_e13.draw(gl,(int)cE13[i][2],(int)cE13[i][3]);
					gl.glPopMatrix();
				}
			}
			else if(ishardgame)
			{
				//reset enemy:
				cE13[i][0] = cE13[i][4];
				cE13[i][1] = cE13[i][5];
				cE13[i][2] = cE13[i][6];
				cE13[i][7] = 0.0f;
			}
		}
		
		//update mode:
		if(!ppDead && !ppLevelEnd && !controller.game_pause)
		{
			// Updates run only in the lowerBlock == false call, so two draw calls per frame still
			// give one update.
			if(lowerBlock == false)
			{
				for(i = 0; i < cE13.length; i++)
				{
					// A counter of 0 means idle. The player being within 1.5 in x and between the
					// block and the surface below it starts the roll.
					if(cE13[i][7] == 0.0f) //check player for active
					{
						if(Math.abs(ppX - cE13[i][0]) < e13_dist_fall)
							if(ppY < cE13[i][1] && ppY > GetYcDown(cE13[i][0],cE13[i][1],true,true,false,false,false)) //within block!
								cE13[i][7] += 1.0f;
					}
					else if(cE13[i][7] >= 24.0f && cE13[i][2] == cE13[i][6]) //falling mode!
					{
						// Only the tick where the counter is exactly 24 plays the sound and resets
						// x. The increment to 25 keeps this from repeating while the block falls.
						if(cE13[i][7] == 24.0f)
						{
							//setup falling sound:
							activity.gamesound.PlayEfalling();
							
							//set falling:
							cE13[i][7] += 1.0f;
							cE13[i][0] = cE13[i][4]; //set enemy-block-position
						}
						
						//update new y position:
						Ftemp0 = GetYcDown(cE13[i][0],cE13[i][1] - 1.0f,true,true,false,false,false);
						cE13[i][1] -= e13_speed_fall;
						// A changed GetYcDown result means the block passed a surface. It lands
						// 0.7 above the old one and [2] moves off [6], which ends falling mode.
						if(Ftemp0 != GetYcDown(cE13[i][0],cE13[i][1] - 1.0f,true,true,false,false,false))
						{
							cE13[i][1] = Ftemp0 + 0.7f;
							cE13[i][2] += 1.0f;
							
							//disable falling sound unless another enemy is still falling:
							for(j = 0; j < cE13.length; j++)
							{
								if(cE13[j][2] == cE13[j][6] && cE13[j][1] < cE13[j][5] && j != i)
									break;
								if(j == cE13.length - 1)
									activity.gamesound.StopEfalling();
							}

							//water splash effect:
							activity.gamesound.PlayE13splash();
						}
					}
					else if(cE13[i][2] == cE13[i][6]) //roll mode!
					{
						cE13[i][7] += 1.0f;
						// The counter also drives roll mode. X moves only on even counts, and at
						// 24 the block switches to falling mode.
						if(cE13[i][7] % 2 == 0)
							if(cE13[i][0] < cE13[i][4]) //update face-right
								cE13[i][0] += 0.1f;
							else if(cE13[i][0] > cE13[i][4]) //update face-left
								cE13[i][0] -= 0.1f;
							else //exactly at start position
								cE13[i][0] += 0.05f;
					}
				} //end for loop
			} //end if(!lowerBlock)
		} //end if(not dead, level end and not game pause)
	} //DrawE13


    /*
     * Enemy rows are updated on the draw call, so each frame both moves enemies and renders them.
     */
    /**
     * cE14 row layout as used here: 0 x, 1 y, 2 direction (0 steps left, 1 right), 3 tick counter,
     * 4 walk frame 0..6, 5 active flag, 6 and 7 the x bounds.
     */
    private void DrawE14(GL10 gl){
        if(cE14 == null) return;
        for(int i = 0; i < cE14.length; ++i) {
            // Only rows within 40 units of the player's y are drawn; rows farther away can be
            // respawned in hard mode.
            if (Math.abs(ppY - cE14[i][1]) < 40) {
                //SCROLL ENEMY
                if (cE14[i][5] == 1) {
                    gl.glPushMatrix();
                    gl.glScalef(0.1f, 0.1f, 0);
                    // The camera x is clamped to ppXminmax..40-ppXminmax, so enemies stop
                    // scrolling at the level edges.
                    if (ppX <= _main_r.ppXminmax) {
                        // The camera y follows ppY+2.75 but is clamped to 10..270; for example,
                        // ppY 7.25 gives 7.25+2.75 = 10, matching the fixed offset below.
                        if (ppY <= 7.25f) {
                            gl.glTranslatef(_main_r.ppXminmax - cE14[i][0], cE14[i][1] - 10, 0);
                        } else if (ppY >= 267.25f) {
                            gl.glTranslatef(_main_r.ppXminmax - cE14[i][0], cE14[i][1] - 270, 0);
                        } else {
                            gl.glTranslatef(_main_r.ppXminmax - cE14[i][0], cE14[i][1] - ppY - 2.75f, 0);
                        }
                    } else if (ppX >= 40 - _main_r.ppXminmax) {
                        if (ppY <= 7.25f) {
                            gl.glTranslatef(40 - cE14[i][0] - _main_r.ppXminmax, cE14[i][1] - 10, 0);
                        } else if (ppY >= 267.25f) {
                            gl.glTranslatef(40 - cE14[i][0] - _main_r.ppXminmax, cE14[i][1] - 270, 0);
                        } else {
                            gl.glTranslatef(40 - cE14[i][0] - _main_r.ppXminmax, cE14[i][1] - ppY - 2.75f, 0);
                        }
                    } else {
                        if (ppY <= 7.25f) {
                            gl.glTranslatef(ppX - cE14[i][0], cE14[i][1] - 10, 0);
                        } else if (ppY >= 267.25f) {
                            gl.glTranslatef(ppX - cE14[i][0], cE14[i][1] - 270, 0);
                        } else {
                            gl.glTranslatef(ppX - cE14[i][0], cE14[i][1] - ppY - 2.75f, 0);
                        }
                    }
                    o_e14.draw(gl, (int) cE14[i][4], (int) cE14[i][2]);
                    gl.glPopMatrix();
                }
            } else if (ishardgame) {
                if (cE14[i][5] == 0) {//respawn when no active enemy occupies the spot
                    Btemp0 = true;
                    // Respawn is refused if any other active enemy is within 2 units on both axes.
                    for (int e = 0; e < cE14.length; ++e) {
                        if (e != i && cE14[e][5] == 1) {
                            if (Math.abs(cE14[i][0] - cE14[e][0]) < 2) {
                                if (Math.abs(cE14[i][1] - cE14[e][1]) < 2) {
                                    Btemp0 = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (Btemp0) {
                        cE14[i][5] = 1;
                        cE14[i][3] = 0;
                        cE14[i][4] = 0;
                    }
                }
            }
        }
        //ENEMY 14
        if(!ppDead && !ppLevelEnd && !controller.game_pause) {
            // Every row steps, active or not; the overlap checks below only look at active
            // neighbours.
            for (int i = 0; i < cE14.length; ++i) {
                cE14[i][3]++;
                // Enemies act every second frame, so one step of 0.075 takes two frames.
                if (cE14[i][3] == e14_speed_anim) {
                    cE14[i][3] = 0;
                    if (cE14[i][4] == 0) {
                        if (rnd.nextInt(8) == 0) {//CHANGE DIRECTION
                            cE14[i][2] = Math.abs(cE14[i][2] - 1);
                        } else {
                            // From frame 0 there is a 1 in 8 chance of only turning in place;
                            // otherwise the enemy steps and starts the walk.
                            if (cE14[i][2] == 0) {
                                cE14[i][0] = cE14[i][0] - e14_speed_step;
                            } else {
                                cE14[i][0] = cE14[i][0] + e14_speed_step;
                            }
                            cE14[i][4]++;
                            if (cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]) {//INVERT
                                if (cE14[i][2] == 0) {
                                    cE14[i][0] = cE14[i][0] + e14_speed_step;
                                } else {
                                    cE14[i][0] = cE14[i][0] - e14_speed_step;
                                }
                                cE14[i][4]--;
                            } else {
                                // On overlap with an active neighbour the step and frame are
                                // undone and the direction flips.
                                for (int e = 0; e < cE14.length; ++e) {
                                    if (e != i && cE14[e][5] == 1) {
                                        if (Math.abs(cE14[i][0] - cE14[e][0]) < 2) {
                                            if (Math.abs(cE14[i][1] - cE14[e][1]) < 2) {
                                                if (cE14[i][2] == 0) {
                                                    cE14[i][0] = cE14[i][0] + e14_speed_step;
                                                } else {
                                                    cE14[i][0] = cE14[i][0] - e14_speed_step;
                                                }
                                                cE14[i][4]--;
                                                cE14[i][2] = Math.abs(cE14[i][2] - 1);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // y is re-derived from GetYcDown at the new x, one unit above its
                            // result.
                            cE14[i][1] = GetYcDown(cE14[i][0], cE14[i][1], true, true, false, false, false)+1;
                        }
                    } else if (cE14[i][4] == 6) {//last frame, back to the start of the walk cycle
                        if (cE14[i][2] == 0) {
                            cE14[i][0] = cE14[i][0] - e14_speed_step;
                        } else {
                            cE14[i][0] = cE14[i][0] + e14_speed_step;
                        }
                        // Frame 6 returns to frame 1 (7 in 8) or to idle frame 0 (1 in 8).
                        if (rnd.nextInt(8) > 0) {
                            cE14[i][4] = cE14[i][4] - 5;
                        } else {
                            cE14[i][4] = cE14[i][4] - 6;
                        }
                        if (cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]) {//INVERT
                            if (cE14[i][2] == 0) {
                                cE14[i][0] = cE14[i][0] + e14_speed_step;
                            } else {
                                cE14[i][0] = cE14[i][0] - e14_speed_step;
                            }
                            // A blocked step from frame 6 that landed on frame 1 falls back to
                            // idle frame 0.
                            if (cE14[i][4] == 1) {
                                cE14[i][4]--;
                            }
                        } else {
                            for (int e = 0; e < cE14.length; ++e) {
                                if (e != i && cE14[e][5] == 1) {
                                    if (Math.abs(cE14[i][0] - cE14[e][0]) < 2) {
                                        if (Math.abs(cE14[i][1] - cE14[e][1]) < 2) {
                                            if (cE14[i][2] == 0) {
                                                cE14[i][0] = cE14[i][0] + e14_speed_step;
                                            } else {
                                                cE14[i][0] = cE14[i][0] - e14_speed_step;
                                            }
                                            if (cE14[i][4] == 1) {
                                                cE14[i][4]--;
                                            }
                                            cE14[i][2] = Math.abs(cE14[i][2] - 1);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        cE14[i][1] = GetYcDown(cE14[i][0], cE14[i][1], true, true, false, false, false)+1;
                    } else {
                        //WALK NORMAL
                        if (cE14[i][2] == 0) {
                            cE14[i][0] = cE14[i][0] - e14_speed_step;
                        } else {
                            cE14[i][0] = cE14[i][0] + e14_speed_step;
                        }
                        cE14[i][4]++;
                        // Hitting a bound mid-walk resets the enemy to idle frame 0.
                        if (cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]) {//INVERT
                            if (cE14[i][2] == 0) {
                                cE14[i][0] = cE14[i][0] + e14_speed_step;
                            } else {
                                cE14[i][0] = cE14[i][0] - e14_speed_step;
                            }
                            cE14[i][4] = 0;
                        } else {
                            for (int e = 0; e < cE14.length; ++e) {
                                if (e != i && cE14[e][5] == 1) {
                                    if (Math.abs(cE14[i][0] - cE14[e][0]) < 2) {
                                        if (Math.abs(cE14[i][1] - cE14[e][1]) < 2) {
                                            if (cE14[i][2] == 0) {
                                                cE14[i][0] = cE14[i][0] + e14_speed_step;
                                            } else {
                                                cE14[i][0] = cE14[i][0] - e14_speed_step;
                                            }
                                            cE14[i][4] = 0;
                                            cE14[i][2] = Math.abs(cE14[i][2] - 1);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        cE14[i][1] = GetYcDown(cE14[i][0], cE14[i][1], true, true, false, false, false)+1;
                    }
                    // Several overlapping neighbours can each decrement the frame, so it can drop
                    // below 0.
                    if (cE14[i][4] < 0) {
                        cE14[i][4] = 0;
                    }
                }
            }
        }

    }
    /**
     * cE15 row layout as used here: 0 x, 1 y, 2 and 5 sway offsets of the upper and lower sprite,
     * 3 and 6 their per-step change and sign, 4 and 7 their frames (0 or 1), 8 chase speed (0
     * means sway in place).
     */
    private void DrawE15(GL10 gl){
        if(cE15 == null) return;
        for(int i = 0; i < cE15.length; ++i){
            // Drawn only within twice ppXminmax of the player's x; y is not scrolled here.
            if(Math.abs(ppX-cE15[i][0]) < _main_r.ppXminmax*2){
                gl.glPushMatrix();
                // Translations are doubled under 0.05 scale, giving the same 0.1 units as E14; for
                // example, y 10 draws the upper sprite at (10.4*2-20)*0.05 = 0.04.
                gl.glScalef(0.05f, 0.05f, 0);
                if(ppX <= _main_r.ppXminmax){
                    gl.glTranslatef(
                            (_main_r.ppXminmax-cE15[i][0]+cE15[i][2])*2,
                            (cE15[i][1]+0.4f)*2-20
                            ,0);
                }else if(ppX >= 280 - _main_r.ppXminmax){
                    gl.glTranslatef(
                            (280-cE15[i][0]+cE15[i][2]-_main_r.ppXminmax)*2,
                            (cE15[i][1]+0.4f)*2-20
                            ,0);
                }else{
                    gl.glTranslatef(
                            (ppX-cE15[i][0]+cE15[i][2])*2,
                            (cE15[i][1]+0.4f)*2-20
                            ,0);
                }
                // The sign of 3 selects the draw variant, so a chasing enemy's variant follows the
                // side the player is on.
                if(cE15[i][3] < 0){
                    o_e15.draw(gl, (int)cE15[i][4], 1);
                }else {
                    o_e15.draw(gl, (int)cE15[i][4], 0);
                }
                gl.glPopMatrix();
                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f, 0);
                if(ppX <= _main_r.ppXminmax){
                    gl.glTranslatef(
                            (_main_r.ppXminmax-cE15[i][0]+cE15[i][5])*2,
                            (cE15[i][1]-0.4f)*2-20
                            ,0);
                }else if(ppX >= 280 - _main_r.ppXminmax){
                    gl.glTranslatef(
                            (280-cE15[i][0]+cE15[i][5]-_main_r.ppXminmax)*2,
                            (cE15[i][1]-0.4f)*2-20
                            ,0);
                }else{
                    gl.glTranslatef(
                            (ppX-cE15[i][0]+cE15[i][5])*2,
                            (cE15[i][1]-0.4f)*2-20
                            ,0);
                }
                if(cE15[i][6] < 0){
                    o_e15.draw(gl, (int)cE15[i][7], 1);
                }else {
                    o_e15.draw(gl, (int)cE15[i][7], 0);
                }
                gl.glPopMatrix();
            }
        }

        //ENEMY 15
        if(!ppDead && !ppLevelEnd && !controller.game_pause) {
            for (int i = 0; i < cE15.length; ++i) {
                // Flips the frame 0 to 1 to 0 every frame.
                cE15[i][4] = Math.abs(cE15[i][4] - 1);
                cE15[i][7] = Math.abs(cE15[i][7] - 1);
                if(cE15[i][8] == 0){
                    cE15[i][2] = cE15[i][2] + cE15[i][3];
                    // The offset reverses only after passing ±1, so it overshoots by up to one
                    // step.
                    if(cE15[i][2] < -1 || cE15[i][2] > 1){
                        cE15[i][3] = -cE15[i][3];
                    }
                    cE15[i][5] = cE15[i][5] + cE15[i][6];
                    if(cE15[i][5] < -1 || cE15[i][5] > 1){
                        cE15[i][6] = -cE15[i][6];
                    }
                }else if(ppX < cE15[i][0]){
                    // A step is taken only if more than one step of gap remains, so the enemy
                    // stops short and never overshoots; for example, speed 5 gives a step of 0.2,
                    // so a gap of 0.5 moves and a gap of 0.35 does not.
                    if(cE15[i][0]-(cE15[i][8]*e15_speed)-ppX > cE15[i][8]*e15_speed){
                        cE15[i][0] = cE15[i][0]-(cE15[i][8]*e15_speed);
                    }
                    // In chase mode the sway offsets 2 and 5 stay frozen; only their signs are set
                    // to face the player.
                    cE15[i][3] = 1;
                    cE15[i][6] = 1;
                }else{
                    if(ppX-cE15[i][0]-(cE15[i][8]*e15_speed) > cE15[i][8]*e15_speed){
                        cE15[i][0] = cE15[i][0]+(cE15[i][8]*e15_speed);
                    }
                    cE15[i][3] = -1;
                    cE15[i][6] = -1;
                }
                if(ppY > cE15[i][1]){
                    // Vertical chase uses half the horizontal step.
                    if(ppY-cE15[i][1]-(cE15[i][8]*e15_speed/2) > cE15[i][8]*e15_speed/2){
                        cE15[i][1] = cE15[i][1]+(cE15[i][8]*e15_speed/2);
                    }
                }else{
                    if(cE15[i][1]-(cE15[i][8]*e15_speed/2) - ppY > cE15[i][8]*e15_speed/2){
                        cE15[i][1] = cE15[i][1]-(cE15[i][8]*e15_speed/2);
                    }
                }
            }
        }

    }


    /*
     * Draws three enemy kinds and, unless the game is paused or the player is dead or the level is
     * over, steps their per-row state held in float arrays.
     */

	private void DrawE16(GL10 gl){

		for (int i = 0; cE16 != null && i < cE16.length ; i++) {
			////se la distanza in altezza <  40
			if (Math.abs(ppY - cE16[i][1]) < 40) {

				//enemy
				gl.glPushMatrix();
				// Scale 0.2 with offsets halved gives 0.1 screen unit per world unit. The
				// missile's 0.05 with offsets doubled gives the same 0.1, so both stay aligned.
				gl.glScalef(0.2f, 0.2f, 0);

				// Camera clamp: near either end of the 40-wide strip the view stops following ppX.
				// At ppY 7.25, ppY+2.75 is 10, and at 267.25 it is 270, so the vertical clamp
				// joins the follow case without a jump.
				if (ppX <= _main_r.ppXminmax) {
					if (ppY <= 7.25f){ gl.glTranslatef((_main_r.ppXminmax - cE16[i][0])/2, (cE16[i][1] - 10f)/2, 0); } else
					if (ppY >= 267.25f ){   gl.glTranslatef((_main_r.ppXminmax - cE16[i][0])/2, (cE16[i][1] - 270f)/2, 0); } else
					{ gl.glTranslatef((_main_r.ppXminmax - cE16[i][0])/2, (cE16[i][1] - ppY-2.75f)/2, 0); }
				 }else
				 if (ppX>=40-_main_r.ppXminmax) {
					 if (ppY <= 7.25f){
					 gl.glTranslatef((40 - cE16[i][0] - _main_r.ppXminmax)/2, (cE16[i][1] - 10f)/2, 0); } else
					 if (ppY >= 267.25f ){   gl.glTranslatef((40 - cE16[i][0] - _main_r.ppXminmax)/2, (cE16[i][1] - 270f)/2, 0); } else
					 { gl.glTranslatef((40 - cE16[i][0] - _main_r.ppXminmax)/2, (cE16[i][1] - ppY-2.75f)/2, 0); }
				 }else{
						if (ppY <= 7.25f){ gl.glTranslatef((ppX- cE16[i][0])/2, (cE16[i][1] - 10f)/2, 0); } else
						if (ppY >= 267.25f ){   gl.glTranslatef((ppX- cE16[i][0])/2, (cE16[i][1] - 270f)/2, 0); } else
						{ gl.glTranslatef((ppX- cE16[i][0])/2, (cE16[i][1] - ppY-2.75f)/2, 0); }

				}
				
				o_e16.draw(gl, (int)cE16[i][3], (int)cE16[i][2]);
				gl.glPopMatrix();
				
				// missile
				if (cE16[i][7] == 1) {

					gl.glPushMatrix();
					gl.glScalef(0.05f, 0.05f, 0);
					
					if (ppX <= _main_r.ppXminmax) {
						if (ppY <= 7.25f){ gl.glTranslatef((_main_r.ppXminmax - cE16[i][8])*2, (cE16[i][9] - 10f)*2, 0); } else
						if (ppY >= 267.25f ){   gl.glTranslatef((_main_r.ppXminmax - cE16[i][8])*2, (cE16[i][9] - 270f)*2, 0); } else
						 { gl.glTranslatef((_main_r.ppXminmax - cE16[i][8])*2, (cE16[i][9] - ppY-2.75f)*2, 0); }
					 }else
					 if (ppX>=40-_main_r.ppXminmax) {
						 if (ppY <= 7.25f){
						 gl.glTranslatef((40 - cE16[i][8] - _main_r.ppXminmax)*2, (cE16[i][9] - 10f)*2, 0); } else
						 if (ppY >= 267.25f ){   gl.glTranslatef((40 - cE16[i][8] - _main_r.ppXminmax)*2, (cE16[i][9] - 270f)*2, 0); } else
						 { gl.glTranslatef((40 - cE16[i][8] - _main_r.ppXminmax)*2, (cE16[i][9] - ppY-2.75f)*2, 0); }
					 }else{
							if (ppY <= 7.25f){ gl.glTranslatef((ppX- cE16[i][8])*2, (cE16[i][9] - 10f)*2, 0); } else
							if (ppY >= 267.25f ){   gl.glTranslatef((ppX- cE16[i][8])*2, (cE16[i][9] - 270f)*2, 0); } else
							{ gl.glTranslatef((ppX- cE16[i][8])*2, (cE16[i][9] - ppY-2.75f)*2, 0); }

					}
					
					o_e16.draw(gl, 9, (int)cE16[i][10]);
					gl.glPopMatrix();
				}
				
			}
		}
		
		// This skips only the update; rows are still drawn while paused.
		if ( !(cE16 == null || ppDead || ppLevelEnd || controller.game_pause) ) {
			
			for (int i = 0; i < cE16.length ; i++) {
				// Column 3 is the animation state and column 4 a tick counter, so each state
				// change happens once every 3 ticks.
				if (cE16[i][3] == 0) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						
						// The enemy only rises while its missile (column 7) is not in flight, so
						// it never has two shots at once.
						if (Math.abs(ppY - cE16[i][1]) < 7 && cE16[i][7] == 0) {
							cE16[i][3]++;
							cE16[i][5] = 0;
						
						} else {
							///////////////////////////////////////////////////// orientamento
							if (ppX < cE16[i][0]) {
								cE16[i][2] = 0;
							} else {
								cE16[i][2] = 1;
							}
						}
					}

				} else if (cE16[i][3] < 3) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						
						// Column 5 gives the direction: 0 rises toward state 3, 1 sinks back to 0
						// after the player has moved away.
						if (cE16[i][5] == 0) {
							cE16[i][3]++;
						} else {
							cE16[i][3]--;
						}
					}

				} else if (cE16[i][3] == 3) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						
						if (Math.abs(ppY - cE16[i][1]) > 7) {
							cE16[i][3] = 2;
							cE16[i][5] = 1;
						
						} else
						//////////////// attacco
							if (Math.abs(ppY - cE16[i][1]) < 3 && !ppFungo) {
							cE16[i][3]++;

						} else {
							///////////////////////////////////////////////////// orientamento
							if (ppX < cE16[i][0]) {
								cE16[i][2] = 0;
							} else {
								cE16[i][2] = 1;
							}
						}
					}
				
				} else if (cE16[i][3] < 6) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						cE16[i][3]++;
					
						////shot
						if (cE16[i][3] == 6) {
							cE16[i][7] = 1;
							cE16[i][10] = cE16[i][2];
							cE16[i][8] = cE16[i][0];
							if (cE16[i][10] == 0) {
								cE16[i][8] = cE16[i][8] - 0.5f;
							} else {
								cE16[i][8] = cE16[i][8] + 0.5f;
							}
							cE16[i][9] = cE16[i][1]- 0.2f;
							// State 6 counts column 4 down from 15, holding for 15 ticks.
							cE16[i][4] = 15;
							activity.gamesound.PlayE16shot();
						}
					}
					
				} else if (cE16[i][3] == 6) {
					cE16[i][4]--;
					if (cE16[i][4] == 0) {
						cE16[i][3]++;
					}	
				
				} else if (cE16[i][3] <= 8) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						cE16[i][3]++;
						if (cE16[i][3] == 9) {
							cE16[i][3] = 0;
						}
					}
				}
				
				////se sparato missile
				if (cE16[i][7] == 1) {
					////sx
					if (cE16[i][10] == 0) {
						cE16[i][8] = cE16[i][8] - 0.75f;
					//dx
					}else {
						cE16[i][8] = cE16[i][8] + 0.75f;
					}
					
					////se fuori range
					if ( cE16[i][8] < -10 || cE16[i][8] > 50 ) {
						cE16[i][7] = 0;
					}
				}
			}	
		}
	}
	
	/////a10, e17
	private void DrawE17(GL10 gl){	
		
		for (int i = 0; cE17 != null && i < cE17.length ; i++) {
			// A negative column 10 is a delay still running. Nothing is drawn until it reaches 0.
			if (cE17[i][10] >= 0 && cE17[i][9] < 8) {
				//// width in range
				if ( Math.abs(ppX - cE17[i][7]) < _main_r.ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.5f, 0.5f, 0);
					if (ppX <= _main_r.ppXminmax) {
						gl.glTranslatef((_main_r.ppXminmax - cE17[i][7])/5, (cE17[i][8] - 10f)/5, 0);   
					}else 
					if (ppX >= 280-_main_r.ppXminmax) {
						gl.glTranslatef((280 -cE17[i][7] - _main_r.ppXminmax)/5, (cE17[i][8] - 10f)/5, 0);
					}else{
						gl.glTranslatef((ppX- cE17[i][7])/5, (cE17[i][8] - 10f)/5, 0);
					}
					o_a10.draw(gl, (int)cE17[i][9]);
					gl.glPopMatrix();				
				}
			}
			//// larghezza nemico in range
			if (cE17[i][10] >= 0 && Math.abs(ppX - cE17[i][0]) < _main_r.ppXminmax*2) {
				gl.glPushMatrix();
				gl.glScalef(0.05f, 0.05f, 0);			
				if (ppX <= _main_r.ppXminmax) {
					gl.glTranslatef((_main_r.ppXminmax - cE17[i][0])*2, (cE17[i][1] - 10f)*2, 0);   
				}else 
				if (ppX >= 280-_main_r.ppXminmax) {
					gl.glTranslatef((280 -cE17[i][0] - _main_r.ppXminmax)*2, (cE17[i][1] - 10f)*2, 0);
				}else{
					gl.glTranslatef((ppX- cE17[i][0])*2, (cE17[i][1] - 10f)*2, 0);
				}

				o_e17.draw(gl, (int)cE17[i][5]);
				gl.glPopMatrix();
			}
		}
		
		if ( !(cE17 == null || ppDead || ppLevelEnd || controller.game_pause) ) {
			
			for (int i = 0; i < cE17.length ; i++) {
				
				cE17[i][10]++;
				if (cE17[i][10] > 0) {
					if (cE17[i][10]%3 == 0) {
						cE17[i][9]++;
					}
					
					if (cE17[i][4] == 0) {
						cE17[i][1] = cE17[i][1] + 0.5f;
						if (cE17[i][1] > 25f) {
							cE17[i][4] = 1;
							cE17[i][5] = 1;
						}
					}else {
						cE17[i][1] = cE17[i][1] - 0.75f;
					}
	
					////movimento sx
					if (cE17[i][6] == 0) {
						cE17[i][0] = cE17[i][0] - 0.07f;
					}else 
					////movimento dx
					if (cE17[i][6] == 2) {
						cE17[i][0] = cE17[i][0] + 0.07f;
					}
					
					// Once it falls below -2, the row is reset to its start position from columns
					// 2 and 3. The mode cycles 0,1,2,3 and the delay is reloaded from column 11.
					if (cE17[i][1] < -2) {
						cE17[i][0] = cE17[i][2];
						cE17[i][1] = cE17[i][3];
						cE17[i][4] = 0;
						cE17[i][5] = 0;
						if (cE17[i][6] == 0) {
							cE17[i][6] = 1;///middle
						} else if (cE17[i][6] == 1) {
							cE17[i][6] = 2;///dx
						} else if (cE17[i][6] == 2) {
							cE17[i][6] = 3;///sxmiddle
						} else {
							cE17[i][6] = 0;///sx
						}
						cE17[i][9] = 0;	
						//// delay
						cE17[i][10] = cE17[i][11];
					}
				}

			}
		}
	}
	
	/////////////////e18
	private void DrawE18(GL10 gl){
		
		for (int i = 0; cE18 != null && i < cE18.length ; i++) {
			//// width in range
			if ( Math.abs(ppX - cE18[i][0]) < _main_r.ppXminmax*2) {
				gl.glPushMatrix();
				gl.glScalef(0.2f, 0.2f, 0);
				if (ppX <= _main_r.ppXminmax) {
					gl.glTranslatef((_main_r.ppXminmax - cE18[i][0])/2, (cE18[i][1] - 10f)/2, 0);   
				}else 
				if (ppX >= 280-_main_r.ppXminmax) {
					gl.glTranslatef((280 -cE18[i][0] - _main_r.ppXminmax)/2, (cE18[i][1] - 10f)/2, 0);
				}else{
					gl.glTranslatef((ppX- cE18[i][0])/2, (cE18[i][1] - 10f)/2, 0);
				}
				o_e18.draw(gl, (int)cE18[i][3], (int)cE18[i][2]);
				gl.glPopMatrix();	
			}
		}
		
		if ( !(cE18 == null || ppDead || ppLevelEnd || controller.game_pause) ) {
			
			for (int i = 0; i < cE18.length ; i++) {
				
				cE18[i][4]++;
				// Column 4 is a timer. Setting it to -3 idles 3 ticks, and -60 idles 60.
				if (cE18[i][4] > 0) {
					// rising towards the target height, then sinking back below
					if (cE18[i][2] == 0) {
						// The climb speed halves twice as y nears the target in column 5: 0.6,
						// then 0.3, then 0.15.
						if (cE18[i][1] < cE18[i][5] - 3) {
							cE18[i][1] = cE18[i][1] + 0.6f;
							cE18[i][3] = 0;
						} else if (cE18[i][1] < cE18[i][5] - 1) {
							cE18[i][1] = cE18[i][1] + 0.3f;
							cE18[i][3] = 1;
						} else if (cE18[i][1] < cE18[i][5]) {
							cE18[i][1] = cE18[i][1] + 0.15f;
							cE18[i][3] = 2;
						} else {
							cE18[i][3] = 3;
							cE18[i][2] = 1;
							cE18[i][4] = -3;
						}
						
						// Holds only while y is in (1, 1.6], right after a 0.6 step past 1.
						if (cE18[i][1] - 0.6f <= 1 && cE18[i][1] > 1 ) {
							w_u.Anim09Add(this, cE18[i][0], 2);
						}
					}else {
						if (cE18[i][1] > cE18[i][5] - 1) {
							cE18[i][1] = cE18[i][1] - 0.15f;
							cE18[i][3] = 2;
						} else if (cE18[i][1] > cE18[i][5] - 3) {
							cE18[i][1] = cE18[i][1] - 0.3f;
							cE18[i][3] = 1;
						} else if (cE18[i][1] > -2) {
							cE18[i][1] = cE18[i][1] - 0.6f;
							cE18[i][3] = 0;
						} else {
							// The row is parked out of view at -10 and rises again after the
							// 60-tick wait.
							cE18[i][1] = -10;
							cE18[i][3] = 0;
							cE18[i][2] = 0;
							cE18[i][4] = -60;
						}
						
						if (cE18[i][1] < 1 && cE18[i][1] + 0.6f >= 1 ) {
							w_u.Anim08Add(this, cE18[i][0], 2.75f);
						}
						
					}
				}
				

			}
		}
	}


    /*
     * Draws and updates enemy types 19, 20 and 21. Each Draw method first draws the rows within
     * twice _main_r.ppXminmax of ppX. It then returns before changing any state while the player is
     * dead, the level has ended or the game is paused, so a paused frame still renders. The camera
     * follows ppX but is held at ppXminmax near the left edge and at 280 - ppXminmax near the right
     * edge.
     */

    /**
     * ####################################
     * ###############     Private
     * ####################################
     */

    // ### 19 ###
    private void DrawE19(GL10 gl) {
        if (cE19 == null)
            return;

        for (int i = 0; i < cE19.length; i++) {

            if (Math.abs(ppX - cE19[i][0]) < _main_r.ppXminmax * 2.0f) {

                gl.glPushMatrix();
                // A translate after a scale is multiplied by the scale, so world offsets end up
                // times 0.1. The other draws pair scale and divisor to keep this factor, e.g.
                // 0.175 × (d / 1.75) = 0.1 d and 0.05 × 2 d = 0.1 d. The z scale of 0 flattens
                // depth.
                gl.glScalef(0.1f, 0.1f, 0.0f);
                if (ppX <= _main_r.ppXminmax) {
                    gl.glTranslatef(_main_r.ppXminmax - cE19[i][0], cE19[i][1] - 10.0f, 0.0f);

                } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                    gl.glTranslatef(280.0f - cE19[i][0] - _main_r.ppXminmax, cE19[i][1] - 10.0f, 0.0f);

                } else {
                    gl.glTranslatef(ppX - cE19[i][0], cE19[i][1] - 10.0f, 0.0f);
                }

                o_e19.draw(gl, (int) cE19[i][2], (int) cE19[i][3]);

                gl.glPopMatrix();

            } else {
                if (ishardgame) {

                    // Column 6 at 0 puts the row back into waiting, and column 2 at 0 lets it fall
                    // again.
                    cE19[i][2] = 0.0f;
                    cE19[i][0] = cE19[i][4];
                    cE19[i][1] = cE19[i][5];
                    cE19[i][6] = 0.0f;

                }
            }
        }


        if (ppDead || ppLevelEnd || controller.game_pause) {
            return;
        }

        for (int i = 0; i < cE19.length; i++) {

            // Column 6 is a state counter: 0 waits, 1 to 23 sway toward column 4, and 24 and above
            // fall.
            if (cE19[i][6] == 0) { // Wait start

                // Starts only when the player is within 1.5 in x and ppY lies between the row's y
                // and the GetYcDown value for that point.
                if (Math.abs(ppX - cE19[i][0]) < e19_dist_fall) {  // activate
                    if (ppY < cE19[i][1] &&
                            ppY > GetYcDown(cE19[i][0], cE19[i][1], true, true, false, false, false)) {

                        cE19[i][6]++;
                    }
                }

            } else if (cE19[i][6] >= 24) { // falling

                if (cE19[i][2] == 0.0f) {
                    // Raising the counter to 25 makes the sound and the x reset happen once per
                    // fall.
                    if (cE19[i][6] == 24) {
                        activity.gamesound.PlayEfalling();
                        cE19[i][6]++;

                        cE19[i][0] = cE19[i][4];    // reset x center point
                    }

                    // The row moves 0.5 per frame. It lands when GetYcDown for the point 1 below
                    // returns a different value after the step. It is then placed 0.4 past the
                    // value from before the step.
                    Ftemp0 = GetYcDown(cE19[i][0], cE19[i][1] - 1.0f, true, true, false, false, false);
                    cE19[i][1] -= e19_speed_fall;

                    if (Ftemp0 != GetYcDown(cE19[i][0], cE19[i][1] - 1.0f, true, true, false, false, false)) {

                        cE19[i][1] = Ftemp0 + 0.4f;
                        cE19[i][2] = 1.0f;

                        // stop the falling sound when the last entry is reached without a break
                        for (int j = 0; j < cE19.length; j++) {
                            // Any other row still falling (column 2 at 0, below its start y) breaks
                            // out first, so the falling sound stops only when no other row falls.
                            if (cE19[j][2] == 0.0f && cE19[j][1] < cE19[j][5] && j != i) {
                                break;
                            }
                            if (j == cE19.length - 1) {
                                activity.gamesound.StopEfalling();
                            }
                        }
                        activity.gamesound.PlayE13splash();
                    }
                }
            } else { // move to player X center point
                if (cE19[i][2] == 0.0f) {

                    // The counter goes from 1 to 24 in 23 frames, and x moves only on even counts,
                    // so the row takes 12 steps of 0.1.
                    cE19[i][6]++;

                    if (cE19[i][6] % 2 == 0) {

                        if (cE19[i][0] < cE19[i][4]) { // move to x center point up speed. short for wait
                            cE19[i][0] += 0.1f;

                        } else if (cE19[i][0] > cE19[i][4]) { // move to x center point down speed. slow
                            cE19[i][0] -= 0.1f;

                        } else {
                            cE19[i][0] += 0.05f; // center point up speed. long for wait
                        }
                    }
                }
            }
        }
    }

    // ### 20 ###
    private void DrawE20(GL10 gl) {
        if (cE20 == null)
            return;

        for (int i = 0; i < cE20.length; i++) {

            if (Math.abs(ppX - cE20[i][0]) < _main_r.ppXminmax * 2.0f) {

                // Column 8 must be 1 for the body to be drawn or updated.
                if (cE20[i][8] == 1.0f) {
                    gl.glPushMatrix();
                    gl.glScalef(0.175f, 0.175f, 0.0f);
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cE20[i][0]) / 1.75f, (cE20[i][1] - 10.0f) / 1.75f, 0.0f);

                    } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                        gl.glTranslatef((280.0f - cE20[i][0] - _main_r.ppXminmax) / 1.75f, (cE20[i][1] - 10.0f) / 1.75f, 0.0f);

                    } else {
                        gl.glTranslatef((ppX - cE20[i][0]) / 1.75f, (cE20[i][1] - 10.0f) / 1.75f, 0.0f);
                    }

                    o_e20.draw(gl, (int) cE20[i][2], (int) cE20[i][3]);
                    gl.glPopMatrix();
                }
            } else {
                if (ishardgame) {
                    if (cE20[i][8] == 0.0f) {
                        cE20[i][0] = cE20[i][4]; // reset start x
                        cE20[i][1] = cE20[i][5]; // reset start y
                        cE20[i][6] = 0.0f;    // reset1
                        cE20[i][2] = 0.0f;    // reset2
                        cE20[i][7] = 0.0f;    // reset2
                        cE20[i][8] = 1.0f; // active on
                    }
                }
            }

            // Draw falling
            if (cE20[i][9] == 1.0f) {

                gl.glPushMatrix();
                gl.glScalef(0.05f, 0.05f, 0.0f);
                if (ppX <= _main_r.ppXminmax) {
                    gl.glTranslatef((_main_r.ppXminmax - cE20[i][10]) * 2.0f, (cE20[i][11] - 10.0f) * 2.0f, 0.0f);

                } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                    gl.glTranslatef((280.0f - cE20[i][10] - _main_r.ppXminmax) * 2.0f, (cE20[i][11] - 10.0f) * 2.0f, 0.0f);

                } else {
                    gl.glTranslatef((ppX - cE20[i][10]) * 2.0f, (cE20[i][11] - 10.0f) * 2.0f, 0.0f);
                }

                o_e20.draw(gl, 7, (int) cE20[i][12]);
                gl.glPopMatrix();
            }

        } // end for

        if (ppDead || ppLevelEnd || controller.game_pause) {
            return;
        }

        for (int i = 0; i < cE20.length; i++) {

            if (cE20[i][8] == 1.0f) {
                if (cE20[i][7] == 0.0f) {

                    // Column 14 is the trigger range and column 15 a cooldown. The dive starts
                    // only after column 15 has counted back up to 0.
                    if (Math.abs(ppX - cE20[i][0]) < cE20[i][14] && cE20[i][15] == 0.0f) {
                        cE20[i][7] = 1.0f;
                        cE20[i][6] = 0; // reset
                    } else {

                        if (cE20[i][15] < 0.0f) {
                            cE20[i][15] += 1.0f;
                        }
                        if (cE20[i][1] < cE20[i][5]) {
                            cE20[i][1] += 0.1f; // 0.1 yposition up
                        }

                        // Sway around the start x: 5 steps left, 10 right, then 5 left at 0.05
                        // each, so the net drift over a cycle is 0.
                        cE20[i][6]++;
                        if (cE20[i][6] <= 5.0f) {
                            cE20[i][0] -= 0.05f; // 0.05 move to left
                        } else if (cE20[i][6] <= 15.0f) {
                            cE20[i][0] += 0.05f;  // 0.05 move to right
                        } else if (cE20[i][6] <= 20.0f) {
                            cE20[i][0] -= 0.05f; // 0.05 move to left
                        } else {
                            cE20[i][6] = 1;
                            cE20[i][0] -= 0.05f; // 0.05 move to left
                        }
                    }

                    // Column 3 faces the row toward the player and later sets the direction of the
                    // dropped object.
                    if (ppX < cE20[i][0]) {
                        cE20[i][3] = 0.0f; // left
                    } else {
                        cE20[i][3] = 1.0f; // right
                    }

                    ///////////////////
                    /// flying on cloud
                } else {
                    // Steps shrink from 0.4 to 0.02 as y nears column 13, easing the approach.
                    // Column 2 picks frames 1 to 6 on the way.
                    if (cE20[i][6] < 5.0f) { // move to floor
                        if (cE20[i][1] <= cE20[i][13] - 2.0f) {
                            cE20[i][1] += 0.4f;
                            if (cE20[i][1] - 0.4f <= 2.0f && (cE20[i][1] + 0.4f > 2.0f)) {
                                w_u.Anim02Add(this, cE20[i][0], 2.0f);
                            }
                        } else if (cE20[i][1] <= cE20[i][13] - 0.9f) {
                            cE20[i][1] += 0.3f;
                            cE20[i][2] = 1.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.6f) {
                            cE20[i][1] += 0.2f;
                            cE20[i][2] = 2.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.3f) {
                            cE20[i][1] += 0.1f;
                            cE20[i][2] = 3.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.15f) {
                            cE20[i][1] += 0.05f;
                            cE20[i][2] = 4.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.09f) {
                            cE20[i][1] += 0.03f;
                            cE20[i][2] = 5.0f;
                        } else if (cE20[i][1] <= cE20[i][13] - 0.06f) {
                            cE20[i][1] += 0.02f;
                            cE20[i][2] = 6.0f;
                        } else {
                            cE20[i][6]++;
                        }
                    } else if (cE20[i][6] == 5.0f) {

                        // Columns 9 to 12 hold one dropped object, and a new drop overwrites the
                        // previous one.
                        cE20[i][9] = 1.0f; // falling on

                        if (cE20[i][3] == 0.0f) {
                            cE20[i][10] = cE20[i][0] - 0.5f;
                        } else {
                            cE20[i][10] = cE20[i][0] + 0.5f;
                        }

                        cE20[i][11] = cE20[i][1]; // falling y
                        cE20[i][12] = cE20[i][3];   // falling c

                        cE20[i][6]++;
                    } else if (cE20[i][6] > 10.0f) {
                        ////////////////////// move to up

                        if (cE20[i][1] >= cE20[i][13] - 0.06f) {
                            // Counts 6 to 10 are a pause. From 11 on, the row moves away from
                            // column 13 with steps growing from 0.02 to 0.4.
                            cE20[i][1] -= 0.02f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.09f) {
                            cE20[i][1] -= 0.03f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.15f) {
                            cE20[i][1] -= 0.05f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.3f) {
                            cE20[i][1] -= 0.1f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.6f) {
                            cE20[i][1] -= 0.2f;
                        } else if (cE20[i][1] >= cE20[i][13] - 0.9f) {
                            cE20[i][1] -= 0.3f;
                        } else {
                            cE20[i][1] -= 0.4f;

                            if (cE20[i][1] + 0.4f >= 1.0f && cE20[i][1] - 0.4f < 1.0f) {
                                w_u.Anim01Add(this, cE20[i][0], 2.75f);
                            }
                        }

                        // Reset to start
                        if (cE20[i][1] < -20.0f) {
                            // Past -20 the row goes back to patrol. Column 15 = -90 gives 90
                            // update frames before it can trigger again. Starting 1 off column 5,
                            // the row returns by 0.1 per frame.
                            cE20[i][0] = cE20[i][4]; // reset start x
                            cE20[i][1] = cE20[i][5] - 1.0f; // reset start y
                            cE20[i][15] = -90.0f; // rotate = start angle
                            cE20[i][2] = 0.0f;
                            cE20[i][7] = 0.0f;
                        }
                    } else {
                        cE20[i][6]++;
                    }
                } // end move
            } // Fall Active

            // ## 20 ## falling move
            if (cE20[i][9] == 1.0f) {
                // Moves 0.5 per frame in the direction stored at drop time. It is cleared once it
                // is farther from the player than the draw range.
                if (cE20[i][12] == 0.0f) {
                    cE20[i][10] -= 0.5f;
                } else {
                    cE20[i][10] += 0.5f;
                }

                if (Math.abs(ppX - cE20[i][10]) > _main_r.ppXminmax * 2.0f) {
                    cE20[i][9] = 0.0f;
                    cE20[i][10] = 0.0f;
                    cE20[i][11] = 0.0f;
                    cE20[i][12] = 0.0f;
                }
            }
        }
    }

    // ### 21 ###
    private void DrawE21(GL10 gl) {


        if (cE21 == null)
            return;

        for (int i = 0; i < cE21.length; i++) {
            if (Math.abs(ppX - cE21[i][0]) < _main_r.ppXminmax * 2.0f) {

                // Draw body
                gl.glPushMatrix();
                // The body is drawn at columns 3 and 4 and the gun at columns 0 and 1, but culling
                // and range checks use column 0. Here 0.4 × (d / 4) keeps the 0.1 factor.
                gl.glScalef(0.4f, 0.4f, 0.0f);
                if (ppX <= _main_r.ppXminmax) {
                    gl.glTranslatef((_main_r.ppXminmax - cE21[i][3]) / 4f, (cE21[i][4] - 10.0f) / 4f, 0.0f);
                } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                    gl.glTranslatef((280.0f - cE21[i][3] - _main_r.ppXminmax) / 4f, (cE21[i][4] - 10.0f) / 4f, 0.0f);
                } else {
                    gl.glTranslatef((ppX - cE21[i][3]) / 4f, (cE21[i][4] - 10.0f) / 4f, 0.0f);
                }
                o_e21.draw(gl, 0);
                gl.glPopMatrix();

                // Draw gun
                if (cE21[i][2] == 1.0f) {

                    // The gun is drawn unscaled, so offsets are divided by 10 directly, with an
                    // extra 8.5 in y.
                    gl.glPushMatrix();
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cE21[i][0]) / 10.0f, (cE21[i][1] - 10.0f + 8.5f) / 10.0f, 0.0f);
                    } else if (ppX >= 280.0f - _main_r.ppXminmax) {
                        gl.glTranslatef((280.0f - cE21[i][0] - _main_r.ppXminmax) / 10.0f, (cE21[i][1] - 10.0f + 8.5f) / 10.0f, 0.0f);
                    } else {
                        gl.glTranslatef((ppX - cE21[i][0]) / 10.0f, (cE21[i][1] - 10.0f + 8.5f) / 10.0f, 0.0f);
                    }

                    o_e21.draw(gl, (int) cE21[i][6]);
                    gl.glPopMatrix();
                }

            } else {
                if (ishardgame) {
                    if (cE21[i][2] == 0.0f) {
                        cE21[i][2] = 1.0f;
                        // Column 4 - 1.5 is the gun's rest y and also the largest y it may take.
                        cE21[i][1] = cE21[i][4] - 1.5f; // reset to center point
                        cE21[i][6] = 1.0f;
                    }
                }
            }
        }

        if (ppDead || ppLevelEnd || controller.game_pause) {
            return;
        }

        for (int i = 0; i < cE21.length; i++) {
            if (cE21[i][2] == 1.0f) { // active on

                // Column 5 is the range: inside it the gun shows frame 2, outside it frame 1.
                if (Math.abs(ppX - cE21[i][0]) < cE21[i][5]) {
                    cE21[i][6] = 2.0f;
                } else {
                    cE21[i][6] = 1.0f;
                }

                if (Math.abs(ppX - cE21[i][0]) < cE21[i][5] - 2.0f) {
                    // Within range minus 2, y drops 0.3 per frame down to column 7. The clamp
                    // makes the exact == tests below work.
                    cE21[i][1] -= 0.3f;
                    if (cE21[i][1] < cE21[i][7]) {
                        cE21[i][1] = cE21[i][7];
                    }

                    // whip hit
                    for (int j = 0; j < cShots.length; j++) {
                        // first hit
                        if (cShots[j][0] < cE21[i][0] && cShots[j][2] == 1.0f && cE21[i][0] - cShots[j][0] < 6.0f &&
                                (Math.abs(cShots[j][1] - cE21[i][1]) < 1.5f)) {
                            // A shot counts if it is within 6 in x and 1.5 in y. Its column 2 must
                            // be 1 when it is left of the gun and 0 when right. Each such shot
                            // raises y by 0.33 from column 7, otherwise by 0.6. That becomes 0.3
                            // if y - 0.3 would leave the shot's 1.5 band. Several shots in one
                            // frame add up.
                            if (cE21[i][1] == cE21[i][7]) {
                                cE21[i][1] += 0.33f;
                            } else {
                                cE21[i][1] += 0.6f;
                                if (Math.abs(cShots[j][1] - cE21[i][1] + 0.3f) >= 1.5f) {
                                    cE21[i][1] -= 0.3f;
                                }
                            }
                            if (cE21[i][1] > cE21[i][4] - 1.5f) {
                                cE21[i][1] = cE21[i][4] - 1.5f;
                            }
                        } else if (cShots[j][0] > cE21[i][0] && cShots[j][2] == 0.0f && cShots[j][0] - cE21[i][0] < 6.0f &&
                                (Math.abs(cShots[j][1] - cE21[i][1]) < 1.5f)) {
                            if (cE21[i][1] == cE21[i][7]) {
                                cE21[i][1] += 0.33f;
                            } else {
                                cE21[i][1] += 0.6f;
                                if (Math.abs(cShots[j][1] - cE21[i][1] + 0.3f) >= 1.5f) {
                                    cE21[i][1] -= 0.3f;
                                }
                            }
                            if (cE21[i][1] > cE21[i][4] - 1.5f) {
                                cE21[i][1] = cE21[i][4] - 1.5f;
                            }
                        }

                    }

                } else {
                    // stand gun
                    cE21[i][1] += 0.15f;
                    // Outside that range the gun moves back 0.15 per frame to its rest y.
                    if (cE21[i][1] > cE21[i][4] - 1.5f) {
                        cE21[i][1] = cE21[i][4] - 1.5f;
                    }
                }

            }
        }

    }


	private void DrawE22(GL10 gl, boolean under) {
		int i,j;

		if ( cE22 != null ) {
			for(i=0;i<cE22.length;i++) {
				if ( Math.abs(ppX - cE22[i][0]) < _main_r.ppXminmax*2f ) {
					// These two tests are complementary, so each enemy is drawn in exactly one of
					// the under and non-under passes.
					if ( (under && cE22[i][1]-2f > ppY-ppDiffYdown2) || (!under && cE22[i][1]-2f <= ppY-ppDiffYdown2) ) {
						gl.glPushMatrix();
						// The 0.2 scale with a halved offset gives 0.1 screen units per world
						// unit, so an enemy 10 units from the view centre is drawn 1.0 away. Near
						// either end the view stops following ppX and stays pinned at ppXminmax or
						// 280-ppXminmax.
						gl.glScalef(0.2f, 0.2f, 0);
						if ( ppX <= _main_r.ppXminmax ) {
							gl.glTranslatef((_main_r.ppXminmax - cE22[i][0])/2f, (cE22[i][1]-10)/2f, 0);
						}else if ( ppX >= 280-_main_r.ppXminmax ) {
							gl.glTranslatef((280 - cE22[i][0] - _main_r.ppXminmax)/2f, (cE22[i][1]-10)/2f, 0);
						}else{
							gl.glTranslatef((ppX - cE22[i][0])/2f, (cE22[i][1]-10)/2f, 0);
						}
						o_e22.draw(gl, (int) cE22[i][4], (int) cE22[i][2]);
						gl.glPopMatrix();
					}
				}else if ( ishardgame && cE22[i][3] == 0 ) {
					// activate unless another active enemy stands at the same place
					Btemp0 = true;
					for ( j=0 ; j<cE22.length ; j++) {
						if ( j != i && cE22[j][3] == 1 && Math.abs( cE22[i][0] - cE22[j][0] ) < 2 ) {
							if ( Math.abs( cE22[i][1] - cE22[j][1] ) < 2 ) {
								Btemp0 = false;
								break;
							}
						}
					}
					if ( Btemp0 ) {
						cE22[i][3] = 1;
						cE22[i][4] = 1;
						cE22[i][7] = 0;
					}
				}

				if ( cE22[i][8] == 1 && !under ) { // space fire ball
					gl.glPushMatrix();
					// The 0.05 scale with a doubled offset gives the same 0.1 per world unit as
					// the body, so the ball lines up with its shooter.
					gl.glScalef(0.05f, 0.05f, 0);
					if ( ppX <= _main_r.ppXminmax ) {
						gl.glTranslatef((_main_r.ppXminmax - cE22[i][9])*2, (cE22[i][10] - 10)*2, 0);
					}else if ( ppX >= 280-_main_r.ppXminmax ) {
						gl.glTranslatef((280 - cE22[i][9] - _main_r.ppXminmax)*2, (cE22[i][10] - 10)*2, 0);
					}else{
						gl.glTranslatef((ppX - cE22[i][9])*2, (cE22[i][10] - 10)*2, 0);
					}
					o_e22.draw(gl, 0, 0);
					gl.glPopMatrix();
				}
			}

			// State changes only in the non-under pass, so drawing both passes in a frame still
			// updates each enemy once.
			if ( !ppDead && !ppLevelEnd && !controller.game_pause && !under ) {
				for(i=0;i<cE22.length;i++) {
					if ( cE22[i][3] == 1 ) {
						cE22[i][7] += 1;

						// Actions run every fifth tick; [7] rises in whole steps from 0, so the
						// exact float comparison holds.
						if ( cE22[i][7] == 5 ) {
							cE22[i][7] = 0f;

							// [4] is the state: 1 decides and may step, 2 to 4 keep walking, and 5
							// to 10 wind up a shot that fires at 10 and returns to 1 at 11.
							if ( cE22[i][4] == 1 ) {
								// One time in eight the enemy turns, since Math.abs(x-1) flips [2]
								// between 0 and 1. Otherwise, with the player within ppXminmax-3
								// across and 2 up or down and no ball out, it faces the player and
								// starts a shot three times in eight.
								if ( rnd.nextInt(8) == 0 ) cE22[i][2] = Math.abs(cE22[i][2]-1);
								else if ( Math.abs(ppX - cE22[i][0]) < _main_r.ppXminmax-3 && Math.abs(ppY - cE22[i][1]) < 2 && cE22[i][8] == 0 && rnd.nextInt(8) < 3 ) {
									if ( ppX < cE22[i][0] && cE22[i][2] == 1 ) cE22[i][2] = Math.abs(cE22[i][2]-1);
									else if ( ppX > cE22[i][0] && cE22[i][2] == 0 ) cE22[i][2] = Math.abs(cE22[i][2]-1);
									cE22[i][4] = 5;
								}else{
									if ( cE22[i][2] == 0 ) cE22[i][0] -= e22_speed_step;
									else cE22[i][0] += e22_speed_step;

									cE22[i][4] += 1;
									// Leaving the [5] to [6] range undoes both the 0.05 step and
									// the frame advance.
									if ( cE22[i][0] < cE22[i][5] || cE22[i][0] > cE22[i][6] ) {
										if ( cE22[i][2] == 0 ) cE22[i][0] += e22_speed_step;
										else cE22[i][0] -= e22_speed_step;
										cE22[i][4] -= 1;
									}else{
										// Stepping within 2 units of another active enemy in both
										// x and y undoes the step and turns the enemy around.
										for ( j=0 ; j<cE22.length ; j++) {
											if ( j != i && cE22[j][3] == 1 && Math.abs( cE22[i][0] - cE22[j][0] ) < 2 ) {
												if ( Math.abs( cE22[i][1] - cE22[j][1] ) < 2 ) {
													if ( cE22[i][2] == 0 ) cE22[i][0] += e22_speed_step;
													else cE22[i][0] -= e22_speed_step;
													cE22[i][4] -= 1;
													cE22[i][2] = Math.abs(cE22[i][2]-1);
													break;
												}
											}
										}
									}
									cE22[i][1] = GetYcDown(cE22[i][0], cE22[i][1]-1.5f,true,true,false,false,false)+1.8f;
								}
							}else if ( cE22[i][4] < 5 ) {
								if ( cE22[i][2] == 0 ) cE22[i][0] -= e22_speed_step;
								else cE22[i][0] += e22_speed_step;

								cE22[i][4] += 1;
								if ( cE22[i][4] == 5 ) cE22[i][4] = 1;

								if ( cE22[i][0] < cE22[i][5] || cE22[i][0] > cE22[i][6] ) {
									if ( cE22[i][2] == 0 ) cE22[i][0] += e22_speed_step;
									else cE22[i][0] -= e22_speed_step;
									cE22[i][4] = 1;
								}else{
									for ( j=0 ; j<cE22.length ; j++) {
										if ( j != i && cE22[j][3] == 1 && Math.abs( cE22[i][0] - cE22[j][0] ) < 2 ) {
											if ( Math.abs( cE22[i][1] - cE22[j][1] ) < 2 ) {
												if ( cE22[i][2] == 0 ) cE22[i][0] += e22_speed_step;
												else cE22[i][0] -= e22_speed_step;
												cE22[i][4] = 1;
												cE22[i][2] = Math.abs(cE22[i][2]-1);
												break;
											}
										}
									}
								}
								cE22[i][1] = GetYcDown(cE22[i][0], cE22[i][1]-1.5f,true,true,false,false,false)+1.8f;
							}else{
								cE22[i][4] += 1;
								if ( cE22[i][4] == 10 ) {
									cE22[i][8] = 1; // ball fire
									if ( cE22[i][2] == 0 ) cE22[i][9] = cE22[i][0]-0.75f; // x space ball
									else cE22[i][9] = cE22[i][0]+0.75f;
									cE22[i][10] = cE22[i][1];
									// The ball keeps the direction it was fired in, so a later
									// turn does not steer it.
									cE22[i][11] = cE22[i][2];
								}else if ( cE22[i][4] == 11 ) {
									cE22[i][4] = 1;
								}
							}
						}
					}else if ( cE22[i][4] != 15 ) {
						cE22[i][7] += 1;
						if (cE22[i][7]%2 == 0)	cE22[i][4] += 1;
					}

					if ( cE22[i][8] == 1 ) {
						// The ball moves 0.75 every frame, not every fifth, and ends once it is
						// more than twice ppXminmax from the player.
						if ( cE22[i][11] == 0 ) cE22[i][9] -= 0.75f; // x space ball
						else cE22[i][9] += 0.75f; // x space ball

						if ( Math.abs(ppX - cE22[i][9]) > _main_r.ppXminmax*2 ) {
							cE22[i][8] = 0; // ball fire end
						}
					}
				}
			}
		}
	}

	private void DrawE23(GL10 gl) {
		int i;

		if ( cE23 != null ) {
			for(i=0;i<cE23.length;i++) {
				if ( Math.abs(ppX - cE23[i][0]) < _main_r.ppXminmax*2f ) {
					if ( cE23[i][14] == 1 ) {
						gl.glPushMatrix();
						gl.glScalef(0.2f, 0.2f, 0);
						if ( ppX <= _main_r.ppXminmax ) {
							gl.glTranslatef((_main_r.ppXminmax - cE23[i][0])/2f, (cE23[i][1]-10)/2f, 0);
						}else if ( ppX >= 280-_main_r.ppXminmax ) {
							gl.glTranslatef((280 - cE23[i][0] - _main_r.ppXminmax)/2f, (cE23[i][1]-10)/2f, 0);
						}else{
							gl.glTranslatef((ppX - cE23[i][0])/2f, (cE23[i][1]-10)/2f, 0);
						}
						if ( cE23[i][3] == 1 && cE23[i][11] <= 0 ) {
							gl.glRotatef(180, 0, 0, 1);
						}else if ( cE23[i][3] == 1 && cE23[i][11] < 8 ) {
							// [11] from 1 to 7 turns the sprite in 22.5-degree steps from 180, so
							// 4 gives 270; from 8 up no rotation is applied.
							gl.glRotatef((cE23[i][11]*22.5f)+180, 0, 0, 1);
						}
						o_e23.draw(gl, (int) cE23[i][10]);
						gl.glPopMatrix();
					}
				}else if ( ishardgame ) {
					if ( cE23[i][14] == 0 ) {
						// Setting [11] to 0 also makes an enemy with [3] of 1 skip the proximity
						// wait and start at once.
						cE23[i][14] = 1;
						cE23[i][11] = 0;
					}
				}
			}

			if ( !ppDead && !ppLevelEnd && !controller.game_pause ) {
				for ( i=0;i<cE23.length;i++ ) {
					if ( cE23[i][3] == 0 ) {
						// [11] counts the animation steps, [10] is the animation frame
						cE23[i][11] += 1;
						// As [11] counts up, the frames run 7,6,5,4,3,4,5,6,7,8, then [11] resets
						// and the 10-step cycle repeats.
						if ( cE23[i][11] == 1 ) {
							cE23[i][10] = 7f;
						}else if ( cE23[i][11] == 2 ) {
							cE23[i][10] = 6f;
						}else if ( cE23[i][11] == 3 ) {
							cE23[i][10] = 5f;
						}else if ( cE23[i][11] == 4 ) {
							cE23[i][10] = 4f;
						}else if ( cE23[i][11] == 5 ) {
							cE23[i][10] = 3f;
						}else{
							cE23[i][10] += 1f;
							if ( cE23[i][10] == 8 ) cE23[i][11] = 0;
						}

						// [2] selects the path around the centre ([4], [5])
						cE23[i][9] += cE23[i][12];
						if ( cE23[i][2] == 1 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] ) ));
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9]) ) );
						}else if ( cE23[i][2] == 2 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] ) ));
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9]) ) );
						}else if ( cE23[i][2] == 3 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]) ) );
						}else if ( cE23[i][2] == 4 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]) ) );
						}else if ( cE23[i][2] == 5 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]) ) );
						}else if ( cE23[i][2] == 6 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] ) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9]) ) );
						}else if ( cE23[i][2] == 7 ) {
							cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
							cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]) ) );
						}
					}else{
						// Anti Gravity throwing >>
						if ( cE23[i][11] > -1 ) {
							if ( cE23[i][11] < 100 ) {
								cE23[i][10] += 1f;
								cE23[i][11] += 1;
								// [1] drops by 0.5 per frame toward [5], then snaps to it once
								// within 0.5.
								if ( (cE23[i][1] - 0.5f ) > cE23[i][5] ) {
									cE23[i][1] -= 0.5f;
									if ( cE23[i][10] > 8 ) cE23[i][10] = 8f;
								}else{
									cE23[i][1] = cE23[i][5];
									if ( cE23[i][10] > 8 ) cE23[i][10] = 8f;
									cE23[i][11] = 100; // 원 회전 시작
								}
							}else{
								// Same 10-step frame cycle as above, offset by 100.
								cE23[i][11] += 1;
								if ( cE23[i][11] == 101 ) {
									cE23[i][10] = 7f;
								}else if ( cE23[i][11] == 102 ) {
									cE23[i][10] = 6f;
								}else if ( cE23[i][11] == 103 ) {
									cE23[i][10] = 5f;
								}else if ( cE23[i][11] == 104 ) {
									cE23[i][10] = 4f;
								}else if ( cE23[i][11] == 105 ) {
									cE23[i][10] = 3f;
								}else{
									cE23[i][10] += 1f;
									if ( cE23[i][10] == 8 ) cE23[i][11] = 100;
								}

								cE23[i][9] += cE23[i][12];
								if ( cE23[i][2] == 2 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] ) ));
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9]) ) );
								}else if ( cE23[i][2] == 4 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]) ) );
								}else if ( cE23[i][2] == 5 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]) ) );
								}else if ( cE23[i][2] == 6 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.sin(cE23[i][9]/cE23[i][8] ) ) );
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.cos(cE23[i][9]) ) );
								}else if ( cE23[i][2] == 7 ) {
									cE23[i][0] = (float) (cE23[i][4]+(cE23[i][6] * Math.cos(cE23[i][9]/cE23[i][8] )*Math.sin(cE23[i][9]) ) );
									cE23[i][1] = (float) (cE23[i][5]+(cE23[i][7] * Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]) ) );
								}
							}
						}else{ // Anti Gravity running wait
							// A negative [11] is a wait count. Each frame with the player within
							// [13] across adds one, so -3 starts the move after three such frames.
							if ( Math.abs(ppX - cE23[i][0]) < cE23[i][13] ) {
								cE23[i][10] += 1f;
								cE23[i][11] += 1;
							}
						}
						// << Anti Gravity throwing
					}
				}
			}
		}
	}


	/**
	 * Draws every enemy and shot from the previous update, then advances all rows one step, so
	 * what is drawn is always one update behind.
	 */
	private void DrawE24(final GL10 gl) { // ltype 0 and 1 follow the player along x, ltype 2 along y
		if (cE24 != null) {
			for (int ck = 0; ck < cE24.length; ck++) {
				if (cE24[ck][10] == 1) {
					if (ltype < 2) {
						// Only enemies within two ppXminmax of the player are drawn.
						if (Math.abs(ppX - cE24[ck][0]) < 2 * _main_r.ppXminmax) {
							gl.glPushMatrix();
							// Scale and translate together move by the offset divided by 10: an
							// enemy 20 units from the camera gives 20 / 2.25 ≈ 8.89 scaled units,
							// or 2.0 on screen.
							gl.glScalef(0.225f, 0.225f, 0);
							if (ltype == 0) {
								// The camera x is clamped to [ppXminmax, 280 - ppXminmax], so near
								// either edge of the 280-wide level enemies stay fixed while the
								// player moves.
								if (ppX <= _main_r.ppXminmax) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else if (ppX >= 280.0f - _main_r.ppXminmax) {
									gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else {
									gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								}
							}
							else {
								if (ppX <= _main_r.ppXminmax) {
									// The camera y is clamped to the same line at both ends: at
									// ppY 7.25, ppY + 2.75 = 10, and at 27.25 it is 30, so there
									// is no jump when a clamp starts.
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
									} else {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								} else if (ppX >= 280.0f - _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
									} else {
										gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								} else {	
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
									}
									else {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								}
							}
							o_e24.draw(gl, 0, (int) cE24[ck][11]);
							gl.glPopMatrix();
							if(cE24[ck][13]>0){
								gl.glPushMatrix();
								gl.glScalef(0.225f, 0.225f, 0);
								if (ltype == 0) {
									if (ppX <= _main_r.ppXminmax) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppX >= 280.0f - _main_r.ppXminmax) {
										gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									}
								}
								else {
									if (ppX <= _main_r.ppXminmax) {
										if (ppY <= 5 + 2.25f) {
											gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
										} else if (ppY >= 27.25f) {
											gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
										} else {
											gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
										}
									} else if (ppX >= 280.0f - _main_r.ppXminmax) {
										if (ppY <= 5 + 2.25f) {
											gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
										} else if (ppY >= 27.25f) {
											gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
										} else {
											gl.glTranslatef((280.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
										}
									} else {	
										if (ppY <= 5 + 2.25f) {
											gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
										} else if (ppY >= 27.25f) {
											gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 30f) / 2.25f, 0);
										}
										else {
											gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
										}
									}
								}
								// Frame 6 uses the frame 5 image. Frame 5 turns into 6 in the same
								// update that sets it, so it is never drawn itself.
								if(cE24[ck][13]==6.0f){
									o_e24.draw(gl, 5, (int) cE24[ck][11]); 
								}
								else o_e24.draw(gl, (int)cE24[ck][13], (int) cE24[ck][11]);
								gl.glPopMatrix();
							}
						}
					}
					else{
						if (Math.abs(ppY - cE24[ck][1]) < 5 + 35f) {
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							// In ltype 2 the level is 40 wide. The y clamp is 267.25 + 2.75 = 270
							// at the top.
							if (ppX <= _main_r.ppXminmax) {
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 270f) / 2.25f, 0);
								} else {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
								}
							} else if (ppX >= 40.0f - _main_r.ppXminmax) {
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 270.0f) / 2.25f, 0);
								} else {
									gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
								}
							} else {	
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 270f) / 2.25f, 0);
								}
								else {
									gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
								}
							}

							o_e24.draw(gl, 0, (int) cE24[ck][11]);
							gl.glPopMatrix();
							if(cE24[ck][13]>0){
								gl.glPushMatrix();
								gl.glScalef(0.225f, 0.225f, 0);
								if (ppX <= _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 267.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 270f) / 2.25f, 0);
									} else {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								} else if (ppX >= 40.0f - _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 267.25f) {
										gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - 270.0f) / 2.25f, 0);
									} else {
										gl.glTranslatef((40.0f - cE24[ck][0] - _main_r.ppXminmax) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								} else {	
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 10) / 2.25f, 0);
									} else if (ppY >= 267.25f) {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - 270f) / 2.25f, 0);
									}
									else {
										gl.glTranslatef((ppX - cE24[ck][0]) / 2.25f, (cE24[ck][1] - ppY - 2.75f) / 2.25f, 0);
									}
								}
								if(cE24[ck][13]==6.0f){
									o_e24.draw(gl, 5, (int) cE24[ck][11]); 
								}
								else o_e24.draw(gl, (int)cE24[ck][13], (int) cE24[ck][11]);
								gl.glPopMatrix();
							}
						}
					}
				}
				else if(ishardgame){
					// respawn once the enemy is far off screen
					if(ltype<2 && Math.abs(ppX - cE24[ck][0]) > 2 * _main_r.ppXminmax ||
							ltype==2 && Math.abs(ppY - cE24[ck][1]) > 5 + 35.0f){
						cE24[ck][10]=1;
						cE24[ck][11]=0;
						// Starting at -50 gives 50 updates before this enemy can attack again.
						cE24[ck][12]=-50;
						cE24[ck][13]=0;
						cE24[ck][14]=0;
						cE24[ck][15]=0;
						cE24[ck][16]=0;						
					}
				}
				// This check is outside the alive test, so a shot already fired keeps being drawn
				// after its enemy dies. An x of 0 in [14] means there is no shot.
				if(cE24[ck][14]!=0){
					if (ltype<2) {
						if (Math.abs(ppX - cE24[ck][14]) < 2 * _main_r.ppXminmax) {
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							if (ltype == 0) {
								if (ppX <= _main_r.ppXminmax) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else if (ppX >= 280.0f - _main_r.ppXminmax) {
									gl.glTranslatef((280.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else {
									gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								}
							}
							else {								
								if (ppX <= _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 30f) / 2.25f, 0);
									} else {
										gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
									}
								} else if (ppX >= 280.0f - _main_r.ppXminmax) {
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((280.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((280.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 30f) / 2.25f, 0);
									} else {
										gl.glTranslatef((280.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
									}
								} else {	
									if (ppY <= 5 + 2.25f) {
										gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
									} else if (ppY >= 27.25f) {
										gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 30f) / 2.25f, 0);
									}
									else {
										gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
									}
								}
							}
							o_e24.draw(gl, 6, (int) cE24[ck][16]);
							gl.glPopMatrix();
						}
						else {
							// When the shot leaves view range it is cleared, and the 50-update
							// cooldown starts.
							cE24[ck][12]=-50;
							cE24[ck][13]=0;
							cE24[ck][14]=0;
							cE24[ck][15]=0;
							cE24[ck][16]=0;
						}
					}
					else{
						if (Math.abs(ppY - cE24[ck][15]) < 5 + 35f && Math.abs(ppX - cE24[ck][14]) < 2 * _main_r.ppXminmax) {
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							if (ppX <= _main_r.ppXminmax) {
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 270f) / 2.25f, 0);
								} else {
									gl.glTranslatef((_main_r.ppXminmax - cE24[ck][14]) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
								}
							} else if (ppX >= 40.0f - _main_r.ppXminmax) {
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((40.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((40.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - 270.0f) / 2.25f, 0);
								} else {
									gl.glTranslatef((40.0f - cE24[ck][14] - _main_r.ppXminmax) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
								}
							} else {	
								if (ppY <= 5 + 2.25f) {
									gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 10) / 2.25f, 0);
								} else if (ppY >= 267.25f) {
									gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - 270f) / 2.25f, 0);
								}
								else {
									gl.glTranslatef((ppX - cE24[ck][14]) / 2.25f, (cE24[ck][15] - ppY - 2.75f) / 2.25f, 0);
								}
							}							 
							o_e24.draw(gl, 6, (int) cE24[ck][16]);
							gl.glPopMatrix();
						}
						else {
							cE24[ck][12]=-50;
							cE24[ck][13]=0;
							cE24[ck][14]=0;
							cE24[ck][15]=0;
							cE24[ck][16]=0;
						}
					}
				}	
			}
			// Nothing moves while the player is dead, the level is ending or the game is paused.
			if (!ppDead && !ppLevelEnd && !controller.game_pause) {
				for (int ck = 0; ck < cE24.length; ck++) {
					if(cE24[ck][10] == 1){
						cE24[ck][7] += cE24[ck][9];
						// [8] selects the movement curve around the centre ([2],[3])
						if (cE24[ck][8] == 1)
						{
							// [6] must be non-zero. Dividing by zero gives an infinite argument,
							// and cos/sin then return NaN positions.
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.cos(cE24[ck][7] / cE24[ck][6]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.sin(cE24[ck][7]));
						} else if (cE24[ck][8] == 2) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.sin(cE24[ck][7] / cE24[ck][6]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.cos(cE24[ck][7]));
						} else if (cE24[ck][8] == 3) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.cos(cE24[ck][7] / cE24[ck][6]) * Math.sin(cE24[ck][7]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.cos(cE24[ck][7]) * Math.cos(cE24[ck][7] / cE24[ck][6]));
						} else if (cE24[ck][8] == 4) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.cos(cE24[ck][7] / cE24[ck][6]) * Math.sin(cE24[ck][7]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.sin(cE24[ck][7]) * Math.sin(cE24[ck][7] / cE24[ck][6]));
						} else if (cE24[ck][8] == 5) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.sin(cE24[ck][7] / cE24[ck][6]) * Math.sin(cE24[ck][7]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.sin(cE24[ck][7]) * Math.cos(cE24[ck][7] / cE24[ck][6]));
						} else if (cE24[ck][8] == 6) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.sin(cE24[ck][7] / cE24[ck][6]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.cos(cE24[ck][7]));
						}
						else if (cE24[ck][8] == 7) {
							cE24[ck][0] = (float) (cE24[ck][2] + cE24[ck][4] * Math.cos(cE24[ck][7] / cE24[ck][6]) * Math.sin(cE24[ck][7]));
							cE24[ck][1] = (float) (cE24[ck][3] + cE24[ck][5] * Math.sin(cE24[ck][7]) * Math.sin(cE24[ck][7] / cE24[ck][6]));
						}
						// A 1-unit dead zone keeps facing from flickering when the player is
						// directly above or below. Facing is locked while an attack runs, and the
						// shot copies it.
						if (ppX < cE24[ck][0] - 1 && cE24[ck][13]==0) {
							cE24[ck][11] = 0; // left
						} else if (ppX > cE24[ck][0] + 1 && cE24[ck][13]==0) {
							cE24[ck][11] = 1;
						}
						if(cE24[ck][12]==0){
							// When ready and the player is within ppXminmax - 3 horizontally and 3
							// vertically, the enemy attacks with a 3 in 8 chance each update.
							if(Math.abs(ppX-cE24[ck][0]) < _main_r.ppXminmax-3.0f && Math.abs(ppY - cE24[ck][1]) < 3 && rnd.nextInt(8)<3){
							cE24[ck][12]++;
							cE24[ck][13]=1;
							}
						}
						else { // cE24[ck][12]!=0
							if(cE24[ck][12]>0){
								if(cE24[ck][13]>0 && cE24[ck][13]<5){
									++cE24[ck][12];									
									// The frame advances every third count. Starting from [12]=1
									// with frame 1, frame 5 is reached at [12]=12, 11 updates
									// after the trigger.
									if(cE24[ck][12]%3==0) ++cE24[ck][13];
									if(cE24[ck][13]==5){ // remember where the shot starts
										cE24[ck][14]=cE24[ck][0];
										cE24[ck][15]=cE24[ck][1];
										cE24[ck][16]=cE24[ck][11];
									}
								}
							}
							else {
								// A negative counter is the cooldown, and it counts up to 0, which
								// means ready.
								++cE24[ck][12];
							}
						}
					}		
					// This runs for every row whatever [10] says, so shots keep flying after the
					// enemy dies. Frame 5 becomes 6 here, in the same update that recorded the
					// shot start.
					if(cE24[ck][13]==5){
						++cE24[ck][13];
					}
					else if(cE24[ck][14]!=0) { 
						++cE24[ck][12];
						// After 40 counts the attack pose ends and facing may change again. The
						// counter keeps running until the shot leaves range.
						if(cE24[ck][12]>40.0f) cE24[ck][13]=0;
						// The shot moves 0.5 units per update toward the direction recorded at
						// launch.
						if(cE24[ck][16]==0) cE24[ck][14]-=0.5f;
						else cE24[ck][14]+=0.5f;
					}	
				}
			}

		}
	}


    /**
     * Draws every active enemy relative to the clamped camera, then advances all enemies one step.
     * A null cE25 skips both. Drawing runs before the update, so each frame shows the previous
     * step's positions.
     */
    private void DrawE25(GL10 gl){
        if(cE25!=null) {
            for(int i=0; i<cE25.length; i++){
                if(cE25[i][5]==1.0f) {
                    if(ltype<2) {
                        // Levels with ltype 0 and 1 are 280 wide; an enemy is drawn only within 2
                        // * ppXminmax of the player on X.
                        if(Math.abs(ppX-cE25[i][0])<_main_r.ppXminmax*2.0f) {
                            gl.glPushMatrix();
                            // The translation comes after the scale, so an offset d ends up as d /
                            // 1.75 * 0.175 = d * 0.1; enemies 17.5 units from the camera draw 1.75
                            // away.
                            gl.glScalef(0.175f, 0.175f, 0.0f);
                            // With ltype 0 the camera Y stays fixed at 10.
                            if(ltype==0) {
                                // Camera X is ppX clamped to [ppXminmax, 280 - ppXminmax], so the
                                // view stops at the level ends.
                                if(ppX <= _main_r.ppXminmax) { //lewa strona
                                    gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                } else if(ppX >= 280.0f-_main_r.ppXminmax) { //prawa strona
                                    gl.glTranslatef(((280.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                } else { //center
                                    gl.glTranslatef((ppX-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                }
                            } else {
                                if(ppX <= _main_r.ppXminmax) { //left and up/down
                                    // With ltype 1 the camera Y is ppY + 2.75, clamped to 10..30;
                                    // the clamp points match, since 7.25 + 2.75 = 10 and 27.25 +
                                    // 2.75 = 30.
                                    if(ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                    } else if(ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-30.0f)/1.75f, 0.0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                    }
                                } else if(ppX >= 280.0f-_main_r.ppXminmax) { //right and up/down
                                    if(ppY <= 7.25f) {
                                        gl.glTranslatef(((280.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                    } else if(ppY >= 27.25f) {
                                        gl.glTranslatef(((280.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-30.0f)/1.75f, 0.0f);
                                    } else {
                                        gl.glTranslatef(((280.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                    }
                                } else { //center and up/down
                                    if(ppY <= 7.25f) {
                                        gl.glTranslatef((ppX-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                    } else if(ppY >= 27.25f) {
                                        gl.glTranslatef((ppX-cE25[i][0])/1.75f, (cE25[i][1]-30.0f)/1.75f, 0.0f);
                                    } else {
                                        gl.glTranslatef((ppX-cE25[i][0])/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                    }
                                }
                            }
                            o_e25.draw(gl, (int)cE25[i][4], (int)cE25[i][2]);
                            gl.glPopMatrix();
                        }
                    } else {
                        // These levels are 40 wide; an enemy is drawn only within 40 of the player
                        // on Y.
                        if(Math.abs(ppY-cE25[i][1])<40.0f) {
                            gl.glPushMatrix();
                            gl.glScalef(0.175f, 0.175f, 0.0f);
                            // Camera X clamps to [ppXminmax, 40 - ppXminmax], and camera Y is ppY
                            // + 2.75 clamped to 10..270.
                            if(ppX <= _main_r.ppXminmax) { //left and up/down
                                if(ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                } else if(ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-270.0f)/1.75f, 0.0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax-cE25[i][0])/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                }
                            } else if(ppX >= 40.0f-_main_r.ppXminmax) { //right and up/down
                                if(ppY <= 7.25f) {
                                    gl.glTranslatef(((40.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-10.0f)/1.75f, 0.0f);
                                } else if(ppY >= 267.25f) {
                                    gl.glTranslatef(((40.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-270.0f)/1.75f, 0.0f);
                                } else {
                                    gl.glTranslatef(((40.0f-cE25[i][0])-_main_r.ppXminmax)/1.75f, (cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);
                                }
                            } else { //center and up/down
                                if(ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - cE25[i][0]) / 1.75f, (cE25[i][1] - 10.0f) / 1.75f, 0.0f);
                                } else if(ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - cE25[i][0]) / 1.75f, (cE25[i][1] - 270.0f) / 1.75f, 0.0f);
                                } else {
                                    gl.glTranslatef((ppX - cE25[i][0]) / 1.75f, (cE25[i][1] - ppY - 2.75f) / 1.75f, 0.0f);
                                }
                            }
                            o_e25.draw(gl, (int)cE25[i][4], (int)cE25[i][2]);
                            gl.glPopMatrix();
                        }
                    }
                } else {
                    // Only the hard game revives inactive enemies; otherwise an inactive entry
                    // stays hidden.
                    if(ishardgame) {
                        // respawn an inactive enemy off screen unless another active one stands on its spot
                        if((ltype<2 && Math.abs(ppX - cE25[i][0]) > _main_r.ppXminmax * 2.0f) ||
                           (ltype==2 && Math.abs(ppY - cE25[i][1]) > 40.0f)) {
                            Btemp0 = true;
                            for (int j = 0; j < cE25.length; j++) {
                                if (j != i && cE25[j][5] == 1.0f) {
                                    if (Math.abs(cE25[i][0] - cE25[j][0]) < 2.0f && Math.abs(cE25[i][1] - cE25[j][1]) < 2.0f) {
                                        Btemp0 = false;
                                        break;
                                    }
                                }
                            }
                            if (Btemp0) {
                                // The enemy returns at its stored position, standing, with tick
                                // and frame at 0.
                                cE25[i][5] = 1.0f;
                                cE25[i][3] = 0.0f;
                                cE25[i][4] = 0.0f;
                            }
                        }
                    }
                }
            }
            // State only advances while the player is alive, the level is running and the game is
            // not paused; drawing happens regardless.
            if (!ppDead && !ppLevelEnd && !controller.game_pause) {
                // Inactive entries are stepped as well; only active ones count as blockers in the
                // overlap checks.
                for (int i = 0; i < cE25.length; i++) {
                    cE25[i][3] += 1.0f;
                    // The tick counts 0, 1, 2, and reaching 2 resets it, so each enemy moves once
                    // every second update.
                    if (cE25[i][3] == 2.0f) {
                        cE25[i][3] = 0.0f;
                        if (cE25[i][4] == 0.0f) { //stand
                            if (rnd.nextInt(8) == 0) {
                                // Math.abs(d - 1) flips direction 0 to 1 and 1 to 0. One standing
                                // step in eight turns around in place without moving.
                                cE25[i][2] = Math.abs(cE25[i][2] - 1.0f);
                            } else {
                                if (cE25[i][2] == 0.0f) {
                                    cE25[i][0] -= e25_speed_step;
                                } else {
                                    cE25[i][0] += e25_speed_step;
                                }
                                cE25[i][4] += 1.0f;
                                // A step outside the [6]..[7] range is undone and the frame
                                // reverted, so the enemy keeps standing at the edge until a random
                                // turn.
                                if (cE25[i][0] < cE25[i][6] || cE25[i][0] > cE25[i][7]) {
                                    if (cE25[i][2] == 0.0f) {
                                        cE25[i][0] += e25_speed_step;
                                    } else {
                                        cE25[i][0] -= e25_speed_step;
                                    }
                                    cE25[i][4] -= 1.0f;
                                } else {
                                    // Another active enemy within 2 units on both axes blocks the
                                    // step: the move is undone, the frame reverted and the
                                    // direction flipped.
                                    for (int j = 0; j < cE25.length; j++) {
                                        if (j != i && cE25[j][5] == 1.0f) {
                                            if (Math.abs(cE25[i][0] - cE25[j][0]) < 2.0f && Math.abs(cE25[i][1] - cE25[j][1]) < 2.0f) {
                                                if (cE25[i][2] == 0.0f) {
                                                    cE25[i][0] += e25_speed_step;
                                                } else {
                                                    cE25[i][0] -= e25_speed_step;
                                                }
                                                cE25[i][4] -= 1.0f;
                                                cE25[i][2] = Math.abs(cE25[i][2] - 1.0f);
                                                break;
                                            }
                                        }
                                    }
                                }
                                // After every horizontal step, Y is taken from GetYcDown at the
                                // new X, plus 1.5.
                                cE25[i][1] = GetYcDown(cE25[i][0], cE25[i][1], true, true, false, false, false) + 1.5f;
                            }
                        } else if (cE25[i][4] == 6.0f) { //last walk frame
                            if (cE25[i][2] == 0.0f) {
                                cE25[i][0] -= e25_speed_step;
                            } else {
                                cE25[i][0] += e25_speed_step;
                            }
                            // nextInt(8) > 1 holds for 2..7, so 6 times in 8 the frame drops from
                            // 6 to 1 and the walk loops; otherwise it drops to 0 and the enemy
                            // stands.
                            if (rnd.nextInt(8) > 1) {
                                cE25[i][4] -= 5.0f;
                            } else {
                                cE25[i][4] -= 6.0f;
                            }
                            if (cE25[i][0] < cE25[i][6] || cE25[i][0] > cE25[i][7]) {
                                if (cE25[i][2] == 0.0f) {
                                    cE25[i][0] += e25_speed_step;
                                } else {
                                    cE25[i][0] -= e25_speed_step;
                                }
                                if(cE25[i][4]==1.0f){
                                    cE25[i][4] -= 1.0f;
                                }
                            } else {
                                for (int j = 0; j < cE25.length; j++) {
                                    if (j != i && cE25[j][5] == 1.0f) {
                                        if (Math.abs(cE25[i][0] - cE25[j][0]) < 2.0f && Math.abs(cE25[i][1] - cE25[j][1]) < 2.0f) {
                                            if (cE25[i][2] == 0.0f) {
                                                cE25[i][0] += e25_speed_step;
                                            } else {
                                                cE25[i][0] -= e25_speed_step;
                                            }
                                            if(cE25[i][4]==1.0f){
                                                cE25[i][4] -= 1.0f;
                                            }
                                            cE25[i][2] = Math.abs(cE25[i][2] - 1.0f);
                                            break;
                                        }
                                    }
                                }
                            }
                            cE25[i][1] = GetYcDown(cE25[i][0], cE25[i][1], true, true, false, false, false) + 1.5f;
                        } else { //walk
                            if (cE25[i][2] == 0.0f) {
                                cE25[i][0] -= e25_speed_step;
                            } else {
                                cE25[i][0] += e25_speed_step;
                            }
                            cE25[i][4] += 1.0f;
                            if (cE25[i][0] < cE25[i][6] || cE25[i][0] > cE25[i][7]) {
                                if (cE25[i][2] == 0.0f) {
                                    cE25[i][0] += e25_speed_step;
                                } else {
                                    cE25[i][0] -= e25_speed_step;
                                }
                                // Hitting a bound or another enemy mid-walk drops straight to the
                                // standing frame.
                                cE25[i][4] = 0.0f;
                            } else {
                                for (int j = 0; j < cE25.length; j++) {
                                    if (j != i && cE25[j][5] == 1.0f) {
                                        if (Math.abs(cE25[i][0] - cE25[j][0]) < 2.0f && Math.abs(cE25[i][1] - cE25[j][1]) < 2.0f) {
                                            if (cE25[i][2] == 0.0f) {
                                                cE25[i][0] += e25_speed_step;
                                            } else {
                                                cE25[i][0] -= e25_speed_step;
                                            }
                                            cE25[i][4] = 0.0f;
                                            cE25[i][2] = Math.abs(cE25[i][2] - 1.0f);
                                            break;
                                        }
                                    }
                                }
                            }
                            cE25[i][1] = GetYcDown(cE25[i][0], cE25[i][1], true, true, false, false, false) + 1.5f;
                        }
                        // Keeps the frame at 0 or above.
                        if(cE25[i][4] < 0.0f){
                            cE25[i][4] = 0.0f;
                        }
                    }
                }
            }
        }
    }


    /*
     * Draws and steps the cE26 enemies. Positions are in world units and are turned into screen
     * offsets relative to a camera that follows ppX and ppY.
     */

    // Draws the cE26 enemies with their attached sprites, then advances their movement and state.
    private void DrawE26(GL10 gl)
    {
        // A null array draws nothing and also skips the movement step.
        if (cE26 !=null) {
            for (int i = 0; i < cE26.length; i++) {
                // The horizontal and vertical branches differ only in the visibility test, the
                // world size (280 or 40 wide) and the upper camera limit in y (30 or 270).
                if (ltype<2) {
                    // Only x distance decides visibility here. An enemy two ppXminmax or more away
                    // from the player is not drawn; it is reset instead.
                    if (Math.abs(ppX - cE26[i][0]) < (_main_r.ppXminmax * 2)) {
                        // Slot 12 equal to 1 means the body is still shown. The update step clears
                        // it once the slot 14 counter reaches 20.
                        if (cE26[i][12] == 1f) {
                            // Each sprite gets its own push/pop, so its translate does not add
                            // onto the next sprite's.
                            gl.glPushMatrix();
                            // The translate is applied after a 0.4 scale, so an offset of d world
                            // units lands at d / 4 * 0.4 = 0.1·d. For example, a gap of 20 units
                            // becomes 2.
                            gl.glScalef(0.4f, 0.4f, 0f);
                            // In this branch the camera moves only in x, and the vertical offset
                            // is fixed at y - 10.
                            if (ltype==0) {
                                // The camera x is clamped to [ppXminmax, 280 - ppXminmax]. Near
                                // either edge the view stops scrolling and the player moves on
                                // screen instead.
                                if (ppX <= _main_r.ppXminmax) {
                                    gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    gl.glTranslatef((280 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                }
                            }else {
                                if (ppX <= _main_r.ppXminmax) {
                                    // The camera y is ppY + 2.75, clamped to [10, 30]. The bounds
                                    // 7.25 and 27.25 are exactly where ppY + 2.75 reaches 10 and
                                    // 30, so the three branches join without a jump.
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                    }
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((280 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((280 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((280 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                    }
                                } else {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                    }
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][10]);
                            gl.glPopMatrix();
                        }

                        // Slot 13 equal to 9 ends the attached parts for good. It is set when the
                        // part has fallen out of range or when the slot 11 timer expires.
                        if (cE26[i][13]!=9f) {
                            // A non-zero slot 15 means the enemy's position was saved into slots
                            // 15-16 when it died. The parts then follow that saved point instead
                            // of the body. A saved x of exactly 0 reads the same as not saved.
                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else {
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }
                            // Once the part is triggered (slot 17 left 8), it drifts by the slot
                            // 11 timer. At 139 that is 0.417 left and 0.3475 down.
                            if (cE26[i][17]!=8f) {
                                Ftemp0 -= cE26[i][11] * 0.003f;
                                Ftemp1 -= cE26[i][11] * 0.0025f;
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);

                            if (ltype==0) {
                                if (ppX <= _main_r.ppXminmax) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppX >= 280 - _main_r.ppXminmax) {
                                    gl.glTranslatef((280 - Ftemp0 - _main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                }
                            }else {
                                if (ppX <= _main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else if (ppX >= 280 - _main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((280 - Ftemp0 - _main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((280 - Ftemp0 - _main_r.ppXminmax) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((280 - Ftemp0 - _main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                }
                            }
                            // Slot 17 is also the frame shown for this part: 8 while idle, then 9
                            // and 10 in turn once triggered.
                            o_e26.draw(gl, (int)cE26[i][17]);
                            gl.glPopMatrix();

                            // Ftemp0/1 were shifted by the drift above. They are reloaded so frame
                            // 7 stays on the undrifted anchor.
                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else {
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);

                            if (ltype==0) {
                                if (ppX <= _main_r.ppXminmax) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                }
                            }else {
                                if (ppX <= _main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                }
                            }
                            o_e26.draw(gl, 7);
                            gl.glPopMatrix();
                        }

                        // A non-zero slot 14 is the frame of a running counter that the update
                        // step advances to 20. It is drawn at the same anchor as the parts.
                        if (cE26[i][14] != 0f) {
                            if (cE26[i][15] != 0f) {
                                Ftemp0 = cE26[i][15];
                                Ftemp1 = cE26[i][16];
                            } else {
                                Ftemp0 = cE26[i][0];
                                Ftemp1 = cE26[i][1];
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            if (ltype==0) {
                                if (ppX <= _main_r.ppXminmax) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                }
                            } else {
                                if (ppX <= _main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else if (ppX >= 280-_main_r.ppXminmax) {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((280 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                } else {
                                    if (ppY <= 7.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                    } else if (ppY >= 27.25f) {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 30) / 4, 0f);
                                    } else {
                                        gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                    }
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][14]);
                            gl.glPopMatrix();
                        }
                    }else {
                        // The enemy is out of range, so the row goes back to its starting state:
                        // body shown, parts attached and idle, no counter and no saved point. An
                        // enemy that has been removed comes back this way once the player moves
                        // far enough from it.
                        cE26[i][11]=0f;
                        cE26[i][12]=1f;
                        cE26[i][13]=0f;
                        cE26[i][14]=0f;
                        cE26[i][15]=0f;
                        cE26[i][16]=0f;
                        cE26[i][17]=8f;
                    }
                }else {
                    // Vertical worlds test visibility by y distance only, with a fixed range of
                    // 40.
                    if (Math.abs(ppY - cE26[i][1]) < 40) {
                        if (cE26[i][12] == 1f) {
                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            // Same camera rule as above, but for a 40-wide world. The y limit is
                            // [10, 270], reached at ppY 7.25 and 267.25.
                            if (ppX <= _main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax - cE26[i][0]) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                }
                            } else if (ppX >= 40-_main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((40 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((40 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((40 - cE26[i][0]-_main_r.ppXminmax) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                }
                            } else {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - cE26[i][0]) / 4, (cE26[i][1] - ppY - 2.75f) / 4, 0f);
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][10]);
                            gl.glPopMatrix();
                        }

                        if (cE26[i][13]!=9f){
                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else{
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }
                            if (cE26[i][17]!=8f) {
                                Ftemp0 -= cE26[i][11] * 0.003f;
                                Ftemp1 -= cE26[i][11] * 0.0025f;
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            if (ppX <= _main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else if (ppX >= 40-_main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][17]);
                            gl.glPopMatrix();

                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else{
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            if (ppX <= _main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else if (ppX >= 40-_main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            }
                            o_e26.draw(gl, 7);
                            gl.glPopMatrix();
                        }

                        if (cE26[i][14]!=0f){
                            if (cE26[i][15] != 0f){
                                Ftemp0=cE26[i][15];
                                Ftemp1=cE26[i][16];
                            }else{
                                Ftemp0=cE26[i][0];
                                Ftemp1=cE26[i][1];
                            }

                            gl.glPushMatrix();
                            gl.glScalef(0.4f, 0.4f, 0f);
                            if (ppX <= _main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((_main_r.ppXminmax - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else if (ppX >= 40-_main_r.ppXminmax) {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((40 - Ftemp0-_main_r.ppXminmax) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            } else {
                                if (ppY <= 7.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 10) / 4, 0f);
                                } else if (ppY >= 267.25f) {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - 270) / 4, 0f);
                                } else {
                                    gl.glTranslatef((ppX - Ftemp0) / 4, (Ftemp1 - ppY - 2.75f) / 4, 0f);
                                }
                            }
                            o_e26.draw(gl, (int)cE26[i][14]);
                            gl.glPopMatrix();
                        }
                    }else {
                        // In vertical worlds, rows are reset out of range only when ishardgame is
                        // set. Otherwise a row that has been removed stays removed.
                        if (ishardgame) {
                            cE26[i][11] = 0f;
                            cE26[i][12] = 1f;
                            cE26[i][13] = 0f;
                            cE26[i][14] = 0f;
                            cE26[i][15] = 0f;
                            cE26[i][16] = 0f;
                            cE26[i][17] = 8f;
                        }
                    }
                }
            }

            // Movement and counters freeze while the player is dead, the level has ended or the
            // game is paused. Drawing still happens in those cases.
            if (!ppDead && !ppLevelEnd && !controller.game_pause) {
                for (int i = 0; i < cE26.length; i++) {
                    // The phase grows by slot 9 every frame, so the path speed is set per enemy.
                    cE26[i][7] += cE26[i][9];

                    // Slot 8 chooses the path shape. Any value other than 1-7 leaves slots 0-1
                    // where they are. A slot 6 of zero makes the x phase infinite or NaN, and that
                    // turns the position into NaN in kinds 1-7.
                    if (cE26[i][8] == 1f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.cos(cE26[i][7] / cE26[i][6]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.sin(cE26[i][7]));
                    } else if (cE26[i][8] == 2f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.sin(cE26[i][7] / cE26[i][6]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.cos(cE26[i][7]));
                    } else if (cE26[i][8] == 3f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.cos(cE26[i][7] / cE26[i][6]) * Math.sin(cE26[i][7]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.cos(cE26[i][7]) * Math.cos(cE26[i][7] / cE26[i][6]));
                    } else if (cE26[i][8] == 4f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.cos(cE26[i][7] / cE26[i][6]) * Math.sin(cE26[i][7]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.sin(cE26[i][7]) * Math.sin(cE26[i][7] / cE26[i][6]));
                    } else if (cE26[i][8] == 5f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.sin(cE26[i][7] / cE26[i][6]) * Math.sin(cE26[i][7]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.sin(cE26[i][7]) * Math.cos(cE26[i][7] / cE26[i][6]));
                    } else if (cE26[i][8] == 6f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.sin(cE26[i][7] / cE26[i][6]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.cos(cE26[i][7]));
                    }else if (cE26[i][8] == 7f) {
                        cE26[i][0] = (float) (cE26[i][2] + cE26[i][4] * Math.cos(cE26[i][7] / cE26[i][6]) * Math.sin(cE26[i][7]));
                        cE26[i][1] = (float) (cE26[i][3] + cE26[i][5] * Math.sin(cE26[i][7])*Math.sin(cE26[i][7]/cE26[i][6]));
                    }

                    // After the body is removed with its parts still attached, the first frame
                    // saves the current position into slots 15-16. Every later frame lowers the
                    // saved y.
                    if (cE26[i][12]==0f && cE26[i][13]!=9f) {
                        if (cE26[i][15] == 0f) {
                            cE26[i][15]=cE26[i][0];
                            cE26[i][16]=cE26[i][1];
                        } else {
                            // The part falls 0.45 units per frame and ends when it is more than 40
                            // below the player.
                            cE26[i][16] -=0.45f;
                            if (cE26[i][16]<ppY-40){
                                cE26[i][13]=9f;
                            }
                        }
                    }

                    // Slots 11, 14 and 17 only ever change by whole steps. That is why the float
                    // == checks on them are exact; a fractional step would skip those checks.
                    if (cE26[i][14] != 0f) {
                        cE26[i][14] += 1f;
                        // The counter counts up from its starting value to 20. Starting at 11, as
                        // set below, this takes 9 frames. A start above 20 would never match.
                        if (cE26[i][14] == 20f) {
                            cE26[i][14] = 0f;
                            // The fruit and sound happen only while slot 12 is still 1. Slot 12 is
                            // cleared right after, so one counter run gives them at most once.
                            if (cE26[i][12]==1f) {
                                w_u.FruitAdd(this,cE26[i][0], cE26[i][1] + 1f);
                                activity.gamesound.PlayEdied();
                            }
                            cE26[i][12] = 0f;
                        }
                    }

                    if (cE26[i][13]!=9f){
                        if(cE26[i][17]==8f){
                            // The part triggers when the player is within 10 units on both axes.
                            if (Math.abs(ppX-cE26[i][0])<10 && Math.abs(ppY-cE26[i][1])<10){
                                cE26[i][17]+=1f;
                            }
                        }else {
                            // Once triggered, slot 11 counts frames and slot 17 steps 9, 10, then
                            // back to 9.
                            cE26[i][11] += 1f;
                            cE26[i][17] += 1f;
                            if(cE26[i][17]==11f){
                                cE26[i][17]=9f;
                            }
                            // After 140 triggered frames, the parts end and the slot 14 counter
                            // starts from 11. That counter then removes the body 9 frames later.
                            if (cE26[i][11] == 140f) {
                                cE26[i][11] = 0f;
                                cE26[i][13] = 9f;
                                cE26[i][14]=11f;
                                activity.gamesound.PlayEexplosion();
                            }
                        }
                    }
                }
            }
        }
    }


    /*
     * Per-frame drawing and updating of shots, fruits, e11 entries and moving platforms. Positions
     * are in world units and drawn relative to a camera clamped to the world edges.
     */

    private void DrawShots(GL10 gl) {


        if (controller.shot ) {
            // The press is consumed even when no shot is fired, so a press made while blocked or
            // at max_shots is lost rather than queued.
            controller.shot = false;
            if (!ppDead && !ppFungo && !ppLevelEnd   && !ppIce) {
                if (nshot > 0) {
                    if (cShots.length < max_shots) {

                        activity.gamesound.PlayPPshot();

                        nshot--;
                        if (!direction) {

                            // Shots start 1.25 units from the player on the side it faces and 0.6
                            // below ppY.
                            w_u.ShotAdd(this, ppX - ppDiffXfr - 0.5f, ppY - 0.6f, direction);
                        } else {

                            w_u.ShotAdd(  this,ppX + ppDiffXfr + 0.5f, ppY - 0.6f, direction);
                        }
                    }
                } else {
                    if (tempe > 0) {
                        if (cShots.length < max_shots) {
                            tempe--;
                            activity.gamesound.PlayPPshot();

                            // Using up one tempe refills nshot to 9 and fires at once. This shot
                            // is not taken from the 9.
                            nshot = 9;
                            if (!direction) {

                                w_u.ShotAdd(  this,ppX - ppDiffXfr - 0.5f, ppY - 0.6f, direction);
                            } else {


                                w_u.ShotAdd(  this,ppX + ppDiffXfr + 0.5f, ppY - 0.6f, direction);
                            }

                        }
                    }
                }
            }
        }

        // Drawing runs every frame. When dead, at level end or paused, only the updates below are
        // skipped, so shots and e11 stay frozen but visible.
        for (int i = 0; i < cShots.length; i++) {
            gl.glPushMatrix();
            gl.glScalef(0.05f, 0.05f, 0);

            if (ltype == 0) {
                // The camera x is ppX clamped to [ppXminmax, width - ppXminmax], with width 280
                // here and 40 when ltype is 2. Each branch draws the shot relative to that clamped
                // value.
                if (ppX <= _main_r.ppXminmax) {
                    // The 0.05 scale doubled here gives 0.1 per world unit, the same as the
                    // fruits' 0.1 scale, so shots and fruits share one screen mapping. y * 2 - 20
                    // is (y - 10) in those units.
                    gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                } else if (ppX >= (280 - _main_r.ppXminmax)) {
                    gl.glTranslatef((280 - cShots[i][0] - _main_r.ppXminmax) * 2, cShots[i][1] * 2 - 20, 0);
                } else {
                    gl.glTranslatef((ppX - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                }
            } else if (ltype == 1) {
                if (ppY <= 7.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cShots[i][0] - _main_r.ppXminmax) * 2, cShots[i][1] * 2 - 20, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                    }
                } else if (ppY >= 27.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 60, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cShots[i][0] - _main_r.ppXminmax) * 2,
                                cShots[i][1] * 2 - 60, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2, cShots[i][1] * 2 - 60, 0);
                    }
                } else {
                    if (ppX <= _main_r.ppXminmax) {
                        // The camera y is ppY + 2.75, which meets the fixed offsets at the limits:
                        // 7.25 + 2.75 = 10 and 27.25 + 2.75 = 30, so the view does not jump when
                        // ppY crosses either limit.
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cShots[i][0] - _main_r.ppXminmax) * 2,
                                (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2,
                                (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    }
                }
            } else if (ltype == 2) {
                if (ppY <= 7.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cShots[i][0] - _main_r.ppXminmax) * 2, cShots[i][1] * 2 - 20, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2, cShots[i][1] * 2 - 20, 0);
                    }
                } else if (ppY >= 267.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        // 540 at doubled scale is an offset of 270, which is 267.25 + 2.75, so
                        // this matches the scrolling branch at its upper limit.
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, cShots[i][1] * 2 - 540, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cShots[i][0] - _main_r.ppXminmax) * 2,
                                cShots[i][1] * 2 - 540, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2,
                                cShots[i][1] * 2 - 540, 0);
                    }
                } else {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cShots[i][0]) * 2, (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cShots[i][0] - _main_r.ppXminmax) * 2,
                                (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    } else {
                        gl.glTranslatef((ppX - cShots[i][0]) * 2,
                                (cShots[i][1] - ppY - 2.75f) * 2, 0);
                    }
                }
            }

            w_o.draw(gl,(int)cShots[i][3]);

            gl.glPopMatrix();
        }
        // shots hitting an e11 push and turn it
        if (!ppDead && !ppLevelEnd && !controller.game_pause) {
            if (cE11 != null) {
                for (int i = 0; i < cE11.length; i++) {
                    for (int j = 0; j < cShots.length; j++) {
                        // The hit box is 1 unit vertically and 1.5 horizontally. The shot is not
                        // removed on a hit, so it pushes and turns the e11 again on every frame it
                        // overlaps.
                        if (Math.abs(cShots[j][1] - cE11[i][1]) <= 1f) {
                            if (Math.abs(cShots[j][0] - cE11[i][0]) <= 1.5f) {
                                if (cShots[j][2] == 1) {
                                    cE11[i][0] = (float) (cE11[i][0] + 0.05);
                                    // Each hit turns it by 22.5 degrees, and the wrap keeps the
                                    // angle in [0, 360].
                                    cE11[i][4] = cE11[i][4] + 360f / 16; //dir
                                    if (cE11[i][4] > 360) {
                                        cE11[i][4] = cE11[i][4] - 360;
                                    }
                                } else {
                                    cE11[i][0] = (float) (cE11[i][0] - 0.05);
                                    cE11[i][4] = cE11[i][4] - 360f / 16; //dir

                                    if (cE11[i][4] < 0) {
                                        cE11[i][4] = cE11[i][4] + 360;
                                    }
                                }
                            }
                        }
                        // the e11 falls once for each shot in play
                        float xt = GetYcDown(cE11[i][0], cE11[i][1], true, true, false, false, false);
                        // Drops 0.3 per step while more than 0.3 above the rest height xt + 1,
                        // then snaps onto it, so it never ends below that height.
                        if (cE11[i][1] - 1 - xt > 0.3f) {
                            cE11[i][1] = cE11[i][1] - 0.3f;
                        } else {
                            cE11[i][1] = xt + 1;
                        }
                    }
                }
            }

            // Runs backward so that removing at i leaves the lower, unvisited indices in place.
            for (int i = cShots.length - 1; i >= 0; i--) {
                if (ppX <= _main_r.ppXminmax) {
                    // With the camera at the left edge the visible strip is 0 to 2 * ppXminmax.
                    // Shots more than one unit beyond it are dropped, and the right-edge branches
                    // use the same margin.
                    if (cShots[i][0] < -1
                            || cShots[i][0] > _main_r.ppXminmax * 2 + 1) {
                        w_u.ShotRemoveAt(this, i);
                    }
                } else if (ppX >= (280 - _main_r.ppXminmax) && ltype != 2) {
                    if (cShots[i][0] < (280 - _main_r.ppXminmax * 2 - 1) || cShots[i][0] > 281) {
                        w_u.ShotRemoveAt(this, i);
                    }

                } else if (ppX >= (40 - _main_r.ppXminmax) && ltype == 2) {
                    if (cShots[i][0] < (40 - _main_r.ppXminmax * 2 - 1) || cShots[i][0] > 41) {
                        w_u.ShotRemoveAt(this, i);
                    }

                } else {
                    if (Math.abs(ppX - cShots[i][0]) > _main_r.ppXminmax + 2 + 1) {
                        w_u.ShotRemoveAt(this, i);
                    }
                }
            }

            // Movement comes after culling, so a shot that leaves the window is still drawn once
            // on the next frame before it is removed.
            for (int i = 0; i < cShots.length; i++) {
                if (cShots[i][2] == 1) {
                    cShots[i][0] = cShots[i][0] + shot_speed;
                    cShots[i][3] = cShots[i][3] + 1;

                    // The sprite cycles through 17 to 24 in either direction: 24 + 1 wraps to 17,
                    // and 17 - 1 wraps to 24.
                    if (cShots[i][3] == 24 + 1) {
                        cShots[i][3] = 16 + 1;
                    }
                } else {
                    cShots[i][0] = cShots[i][0] - shot_speed;
                    cShots[i][3] = cShots[i][3] - 1;
                    if (cShots[i][3] == 16) {
                        cShots[i][3] = 23 + 1;
                    }
                }
            }
        }
    }

    private void DrawFruits(GL10 gl) {

        for (int i = 0; i < cFruits.length; i++) {
            gl.glPushMatrix();
            gl.glScalef(0.1f, 0.1f, 0);
            if (ltype == 0) {
                if (ppX <= _main_r.ppXminmax) {
                    gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                            cFruits[i][1] - 10f, 0);
                } else if (ppX >= (280 - _main_r.ppXminmax)) {
                    gl.glTranslatef((280 - cFruits[i][0] - _main_r.ppXminmax),
                            cFruits[i][1] - 10, 0);
                } else {
                    gl.glTranslatef((ppX - cFruits[i][0]),
                            cFruits[i][1] - 10f, 0);
                }
            } else if (ltype == 1) {
                if (ppY <= 7.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - 10f, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - 10, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),
                                cFruits[i][1] - 10f, 0);
                    }
                } else if (ppY >= 27.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - 30f, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - 30f, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),
                                cFruits[i][1] - 30, 0);
                    }
                } else {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - ppY - 2.75f, 0);
                    } else if (ppX >= (280 - _main_r.ppXminmax)) {
                        gl.glTranslatef((280 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - ppY - 2.75f, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),

                                cFruits[i][1] - ppY - 2.75f, 0);
                    }
                }
            } else if (ltype == 2) {
                if (ppY <= 7.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - 10f, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - 10, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),
                                cFruits[i][1] - 10f, 0);
                    }
                } else if (ppY >= 267.25f) {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - 270f, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - 270, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),
                                cFruits[i][1] - 270, 0);
                    }
                } else {
                    if (ppX <= _main_r.ppXminmax) {
                        gl.glTranslatef((_main_r.ppXminmax - cFruits[i][0]),
                                cFruits[i][1] - ppY - 2.75f, 0);
                    } else if (ppX >= (40 - _main_r.ppXminmax)) {
                        gl.glTranslatef((40 - cFruits[i][0] - _main_r.ppXminmax),
                                cFruits[i][1] - ppY - 2.75f, 0);
                    } else {
                        gl.glTranslatef((ppX - cFruits[i][0]),

                                cFruits[i][1] - ppY - 2.75f, 0);
                    }
                }
            }

            // Each state draws from its own sprite slot: [5] for 0, [2] for 1, and [6] for any
            // other state.
            if (cFruits[i][4] == 0) {
                o_fruit.draw(gl,(int)cFruits[i][5]);
            } else if (cFruits[i][4] == 1) {

                o_fruit.draw(gl,(int)cFruits[i][2]);
            } else {
                o_fruit.draw(gl,(int)cFruits[i][6]);
            }
            gl.glPopMatrix();
        }

        if (!ppDead && !ppLevelEnd && !controller.game_pause) {
            if (!controller.game_pause) {
                // Backward, so removing at i does not shift fruits not yet visited.
                for (int i = cFruits.length - 1; i >= 0; i--) {
                    if (cFruits[i][4] == 0) {
                        cFruits[i][5] = cFruits[i][5] + 1;
                        // In state 0 the sprite index in [5] counts up each frame, and the fruit
                        // enters state 1 when it reaches 23.
                        if (cFruits[i][5] == 11 + 11 + 1) {

                            cFruits[i][4] = 1;
                        }
                    } else if (cFruits[i][4] == 1) {

                        // State 1 lasts for the frames held in [8], and the fruit is removed when
                        // that count reaches exactly 0.
                        cFruits[i][8] = cFruits[i][8] - 1;
                        if (cFruits[i][8] == 0) {

                            w_u.FruitRemoveAt(this, i);
                        }
                    } else if (cFruits[i][4] == 2) {


                        // State 2 rises 0.1 per frame and is removed once [7] passes 30. Starting
                        // from 0 that is 31 frames and 3.1 units of rise.
                        cFruits[i][7] = cFruits[i][7] + 1;
                        cFruits[i][1] = cFruits[i][1] + 0.1f;
                        if (cFruits[i][7] > 30) {
                            w_u.FruitRemoveAt(this, i);
                        }
                    }
                }
            }
        }
    }

    private void SetcDownMov() { // moves each platform back and forth between its limits
        if (cDownMovHV != null) {
            if (!controller.game_pause && !ppLevelEnd && !ppDead) {
                for (int i = 0; i < cDownMovHV.length; i++) {
                    // Type 0 moves the x ends, any other type the y ends. Direction 0 decreases
                    // the coordinate.
                    if (cDownMovHV[i][4] == 0) { //hor
                        if (cDownMovHV[i][5] == 0) {
                            // Both ends move by the same step, so the platform keeps its length.
                            cDownMovHV[i][0] = cDownMovHV[i][0] - cDownMovHV[i][8];
                            cDownMovHV[i][2] = cDownMovHV[i][2] - cDownMovHV[i][8];

                            // Only x1 is tested against the min limit and only x2 against the max.
                            // A step past a limit is undone and the direction flips, so the
                            // platform never crosses a limit but may turn up to one step short and
                            // stays put on the turning frame. With x1 = 10, step 1 and min 9.5, x1
                            // goes to 9, back to 10, and the direction becomes 1.
                            if (cDownMovHV[i][0] < cDownMovHV[i][6]) {
                                cDownMovHV[i][0] = cDownMovHV[i][0] + cDownMovHV[i][8];
                                cDownMovHV[i][2] = cDownMovHV[i][2] + cDownMovHV[i][8];
                                cDownMovHV[i][5] = 1;
                            }
                        } else {
                            cDownMovHV[i][0] = cDownMovHV[i][0] + cDownMovHV[i][8];
                            cDownMovHV[i][2] = cDownMovHV[i][2] + cDownMovHV[i][8];

                            if (cDownMovHV[i][2] > cDownMovHV[i][7]) {
                                cDownMovHV[i][0] = cDownMovHV[i][0] - cDownMovHV[i][8];
                                cDownMovHV[i][2] = cDownMovHV[i][2] - cDownMovHV[i][8];
                                cDownMovHV[i][5] = 0;
                            }
                        }
                    } else {
                        if (cDownMovHV[i][5] == 0) {
                            cDownMovHV[i][1] = cDownMovHV[i][1] - cDownMovHV[i][8];
                            cDownMovHV[i][3] = cDownMovHV[i][3] - cDownMovHV[i][8];

                            if (cDownMovHV[i][1] < cDownMovHV[i][6]) {
                                cDownMovHV[i][1] = cDownMovHV[i][1] + cDownMovHV[i][8];
                                cDownMovHV[i][3] = cDownMovHV[i][3] + cDownMovHV[i][8];
                                cDownMovHV[i][5] = 1;
                            }
                        } else {
                            cDownMovHV[i][1] = cDownMovHV[i][1] + cDownMovHV[i][8];
                            cDownMovHV[i][3] = cDownMovHV[i][3] + cDownMovHV[i][8];

                            if (cDownMovHV[i][3] > cDownMovHV[i][7]) {
                                cDownMovHV[i][1] = cDownMovHV[i][1] - cDownMovHV[i][8];
                                cDownMovHV[i][3] = cDownMovHV[i][3] - cDownMovHV[i][8];
                                cDownMovHV[i][5] = 0;
                            }
                        }
                    }
                }
            }
        }
    }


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
			&& (Math.abs((this.ppY - ppDiffYdown) - cGoDown[i][2]) < 0.005f)){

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
							if (this.ppDeadTouchTimeCount > ppDeadTouchTime) {
								this.ppDeadTouchTimeCount = 0;
							}
						}

						// --------------------------- Turbo start
						if (this.ppTurbo && this.turbo_time == turbo_time_auto) {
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
								if (this.autoturbo > autoturbo_activation_frames) {
									this.autoturbo = autoturbo_activation_frames;
								}
								if (this.autoturbo == autoturbo_activation_frames) {

									this.ppTurbo = true;
									this.turbo_frame_count = 0;
									this.turbo_time = turbo_time_auto;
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
						if (!(this.jumping || this.falling)) {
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
									this.ppXspeed -= ppXspeedStepOnIce;
								} else {
									this.ppXspeed -= ppXspeedStep;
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
									this.ppXspeed += ppXspeedStepOnIce;
								} else {
									this.ppXspeed += ppXspeedStep;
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
									if (this.ppXspeed < -ppXspeedW) {

										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(
														this.ppX,
														this.ppY)) {
											this.ppXspeed += ppXspeedStepOnIce;
										} else {
											this.ppXspeed += ppXspeedStep;
										}
										if (this.ppXspeed > -ppXspeedW) {
											this.ppXspeed = -ppXspeedW;
										}
									} else if (this.ppXspeed > -ppXspeedW) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed -= ppXspeedStepOnIce;
										} else {
											this.ppXspeed -= ppXspeedStep;
										}
										if (this.ppXspeed < -ppXspeedW) {
											this.ppXspeed = -ppXspeedW;
										}

									}
								} else {
									if (this.ppXspeed > -ppXspeedR) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed -= ppXspeedStepOnIce;
										} else {
											this.ppXspeed -= ppXspeedStep;
										}
										if (this.ppXspeed < -ppXspeedR) {
											this.ppXspeed = -ppXspeedR;
										}
									}
								}

							} else {
								if (!this.temp_rightA && !ppTurbo) {
									if (this.ppXspeed > ppXspeedW) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed -= ppXspeedStepOnIce;
										} else {
											this.ppXspeed -= ppXspeedStep;
										}
										if (this.ppXspeed < ppXspeedW) {
											this.ppXspeed = ppXspeedW;
										}
									} else if (this.ppXspeed < ppXspeedW) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed += ppXspeedStepOnIce;
										} else {
											this.ppXspeed += ppXspeedStep;
										}
										if (this.ppXspeed > ppXspeedW) {
											this.ppXspeed = ppXspeedW;
										}
									}
								} else {
									if (this.ppXspeed < ppXspeedR) {
										if (this.onIceHoriz(this.ppX,
												this.ppY)
												|| this.onIceObliq(this.ppX,
														this.ppY)) {
											this.ppXspeed += ppXspeedStepOnIce;
										} else {
											this.ppXspeed += ppXspeedStep;
										}
										if (this.ppXspeed > ppXspeedR) {
											this.ppXspeed = ppXspeedR;
										}
									}
								}
							}

							this.ppX += this.ppXspeed;
							 if(this.jumping){
								 if(this.ppXspeed < 0){
									 // Jumping adds a fixed push in the direction of travel: with
									 // jump_adj = 2 that is 0.05 + 0.10 = 0.15 units per frame.
									 this.ppX -= 0.05f + (this.jump_adj * 0.05f);
								 }else if(this.ppXspeed > 0){
									 this.ppX += 0.05f + (this.jump_adj * 0.05f);								 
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

						this.cYdownCdw = GetYcDown(this.ppX, this.ppY - ppDiffYdown,
								true, true, true, true, true);
						cYdownCup = GetYcDown(this.ppX, this.ppY - ppDiffYdown,
								false, true, true, true, true);
						// The head is 1.25 above ppY; cYupC is the ceiling above it.
						this.cYupC = GetYcUp(this.ppX, this.ppY + ppDiffYup);

						if (this.jumping) {

							this.time += time_inc;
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

							if (this.ppY + ppDiffYup > this.cYupC) {
								this.ppY = this.cYupC - ppDiffYup;
								// After a head hit, time is pushed forward until the parabola
								// stays below the ceiling, so the next frame does not rise into it
								// again. The loop ends because the -24*t*t term always wins.
								while (this.ppYstart + this.v0 * this.time
										- this.time * this.time * 24f + ppDiffYup > this.cYupC) {
									this.time += time_inc;
								}
								activity.gamesound.PlayPPupcoll();
							}
							// interDown tests the foot path from last frame (tppX, tppY) to this
							// one. A crossing lands the jump only if one of the two height-gap
							// tests below passes; otherwise the jump carries on.
							this.inter = interDown(this.tppX,
									this.tppY - ppDiffYdown, this.ppX,
									this.ppY - ppDiffYdown);
							if (this.inter != null) {
								if (this.tppY - ppDiffYdown > this.ppY - ppDiffYdown
										&& GetYcDown(this.tppX,
												this.tppY - ppDiffYdown, false, true,
												true, true, true)
												- (this.tppY - ppDiffYdown) > 0.5f
										&& (this.ppY - ppDiffYdown)
												- GetYcDown(this.ppX,
												this.ppY - ppDiffYdown, true,
												true, true, true, true) > 0.5f) {
									this.ppX = this.inter.x;
									this.ppY = this.inter.y + ppDiffYdown;
									this.ppYstart = this.ppY;
									this.jumping = false;
									this.time = 0.0f;

								} else if (this.tppY - ppDiffYdown < this.ppY - ppDiffYdown
										&& ((this.tppY - ppDiffYdown)
												- GetYcDown(this.tppX,
														this.tppY - ppDiffYdown,
														true, true, true, true,
														true) < 0.5f || GetYcDown(
												this.ppX,
												this.ppY - ppDiffYdown, false,
												true, true, true, true)
												- (this.ppY - ppDiffYdown) < 0.5f)) {
									this.ppX = this.inter.x;
									this.ppY = this.inter.y + ppDiffYdown;
									this.ppYstart = this.ppY;
									this.jumping = false;
									this.time = 0.0f;
								}

							} else {
								// Dropping below y = -2 costs one from livest, not lives, and
								// marks death.
								if (this.ppY < ppDeadLine) {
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
									this.v0 = v0w;
								} else {
									activity.gamesound.PlayPPjumpturbo();
									// v0r equals v0w, so both jumps are alike; only the sound differs.
									this.v0 = v0r;
								}

								this.time += time_inc;
								Ftemp0 = this.ppYstart + this.v0 * this.time
										- this.time * this.time * 24f;
								if (this.ppY - Ftemp0 > 1.0f) {
									this.ppY -= 1.0f;
								} else {
									this.ppY = Ftemp0;
								}

								if (this.ppY + ppDiffYup > this.cYupC) {
									this.ppY = this.cYupC - ppDiffYup;
									while (this.ppYstart + this.v0 * this.time
											- this.time * this.time * 24f + ppDiffYup > this.cYupC) {
										this.time += time_inc;
									}
									activity.gamesound.PlayPPupcoll();
								}
							} else if (this.ppY - ppDiffYdown - cYdownCdw < 1.0f
									&& !this.falling) {
								this.ppY = cYdownCdw + ppDiffYdown;
								this.ppYstart = this.ppY;
								if (controller.leftD) {
									if (this.GetYcScala(this.ppX, this.ppY - ppDiffYdown) != 0.0f) {
										this.time += time_inc;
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
							} else if (cYdownCup - this.ppY + ppDiffYdown < 1.0f
									&& !this.falling) {
								this.ppY = cYdownCup + ppDiffYdown;
								this.ppYstart = this.ppY;
								if (controller.leftD) {
									if (this.GetYcScala(this.ppX, this.ppY - ppDiffYdown) != 0.0f) {
										this.time += time_inc;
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

								this.time += time_inc;
								Ftemp0 = this.ppYstart - 24f
										* (this.time * this.time);
								if (this.ppY - Ftemp0 > 1.0f) {
									this.ppY -= 1.0f;
								} else {
									this.ppY = Ftemp0;
								}

								this.inter = interDown(this.tppX, this.tppY
										- ppDiffYdown, this.ppX, this.ppY
										- ppDiffYdown);
								if (this.inter != null) {
									if (this.falling) {
										this.ppX = this.inter.x;
										this.ppY = this.inter.y + ppDiffYdown;
										this.ppYstart = this.ppY;
										this.falling = false;
										this.time = 0.0f;
									}

								} else {
									if (this.ppY < ppDeadLine) {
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
									if (this.pp_speed_anim_w_c >= pp_speed_anim_w) {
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
									if (this.pp_speed_anim_r_c >= pp_speed_anim_r) {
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
					if (fungoFramesC == fungoFrames) {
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

					this.time += time_inc;
					Ftemp0 = this.ppYstart - 24f * (this.time * this.time);
					if (this.ppY - Ftemp0 > 1.0f) {
						this.ppY -= 1.0f;
					} else {
						this.ppY = Ftemp0;
					}

					this.inter = interDown(this.tppX, this.tppY - ppDiffYdown,
							this.ppX, this.ppY - ppDiffYdown);
					if (this.inter != null) {
						if (this.falling) {
							this.ppX = this.inter.x;
							this.ppY = this.inter.y + ppDiffYdown;
							this.ppYstart = this.ppY;
							this.falling = false;
							this.time = 0.0f;

						}

					} else {
						if (this.ppY < ppDeadLine) {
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
					o_pp.draw(gl,ipp,!direction);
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
				if(bolla_frame_count<=bolla_time){
					 o_pp.draw(gl,36,false);
				} else{
				 o_pp.draw(gl,36+(bolla_frame_count-bolla_time)/3,false);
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
				o_pp.draw(gl,ppIceIndex,!direction);
					 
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


    /**
     * Returns the nearest segment y at or above ycontrollo in value at this x, or 290 when none
     * qualifies. For example, the segment (0,10)-(10,20) at x=5 gives 15.
     */
    private float GetYcUp(float xcontrollo, float ycontrollo) {
        float yc = 290;
        if (cUp != null) {
            for (int i = 0; i < cUp.length; i++) {
                if ((xcontrollo >= cUp[i][0]) && (xcontrollo <= cUp[i][2])) {
                    float yintersect = cUp[i][1] + ((cUp[i][3] - cUp[i][1]) * (xcontrollo - cUp[i][0])) / (cUp[i][2] - cUp[i][0]);
                    if ((yintersect >= ycontrollo) && (yintersect < yc)) {
                        yc = yintersect;
                    }
                }
            }
        }
        return (yc);
    }

    /**
     * Only rows with [4]==0 count. The feet (y-1.75) must be within 0.1 of [1]. [5]==0 gives -[8],
     * anything else +[8]. The first match wins, and the result is 0 when nothing matches.
     */
    private float GetcDownMovXSpeed(float xcontrollo, float ycontrollo) {
        float gcDownMovXSpeed = 0;
        if (cDownMovHV != null) {
            for (int i = 0; i < cDownMovHV.length; i++) {
                if (cDownMovHV[i][4] == 0) {
                    if ((xcontrollo >= cDownMovHV[i][0]) && (xcontrollo <= cDownMovHV[i][2]) && (Math.abs((ycontrollo - 1.75f) - cDownMovHV[i][1]) <= 0.1f)) {
                        if (cDownMovHV[i][5] == 0) {
                            gcDownMovXSpeed = -cDownMovHV[i][8];
                            break;
                        } else {
                            gcDownMovXSpeed = cDownMovHV[i][8];
                            break;
                        }
                    }
                }
            }
        }
        return (gcDownMovXSpeed);
    }

    private boolean onIceHoriz(float xcontrollo, float ycontrollo) {
        boolean is_on_IceHoriz = false;
        if (cDownIceHoriz != null) {
            for (int i = 0; i < cDownIceHoriz.length; i++) {
                // The tolerance here is 0.01, much tighter than the 0.1 used for moving platforms.
                if ((xcontrollo >= cDownIceHoriz[i][0]) && (xcontrollo <= cDownIceHoriz[i][2]) && (Math.abs((ycontrollo - 1.75f) - cDownIceHoriz[i][1]) < 0.01f)) {
                    is_on_IceHoriz = true;
                    break;
                }
            }
        }
        return (is_on_IceHoriz);
    }

    private boolean onIceObliq(float xcontrollo, float ycontrollo) {
        boolean is_on_IceObliq = false;
        if (cDownIceObliq != null) {
            for (int i = 0; i < cDownIceObliq.length; i++) {
                if ((xcontrollo >= cDownIceObliq[i][0]) && (xcontrollo <= cDownIceObliq[i][2])) {
                    // Linear interpolation of the segment's y at xcontrollo, as in GetYcUp.
                    float yintersect = cDownIceObliq[i][1] + ((cDownIceObliq[i][3] - cDownIceObliq[i][1]) * (xcontrollo - cDownIceObliq[i][0])) / (cDownIceObliq[i][2] - cDownIceObliq[i][0]);
                    if (Math.abs((ycontrollo - 1.75f) - yintersect) < 0.01f) {
                        is_on_IceObliq = true;
                        break;
                    }
                }
            }
        }
        return (is_on_IceObliq);
    }

    /**
     * Tests a player box spanning x ±0.75 and y from -1.75 to +1.25 around the given point against
     * each wall rectangle. It returns a code from 1 to 8 for the first overlap found, or 0 for
     * none. Bounds are strict, so touching an edge is not a hit.
     */
    private int CollisionDetect(float pgt_xup, float pgt_ydown) {
        int result = 0;

        // collision CWall
        if (cWall != null) {
            // Walls are only checked when GetYcScala returns 0 for this point.
            if (GetYcScala(pgt_xup, pgt_ydown) == 0) {
                // Order matters: the first wall and the first test that match decide the code, so
                // reordering the tests changes which code is returned.
                for (int i = 0; i < cWall.length; i++) {
                    // point into LEFT
                    if (((pgt_xup - ppDiffXfr) > cWall[i][0]) && ((pgt_xup - ppDiffXfr) < cWall[i][2])) {
                        if (((pgt_ydown - ppDiffYdown) > cWall[i][1]) && ((pgt_ydown - ppDiffYdown) < cWall[i][3])) {
                            return (1);
                        }
                    }
                    // LEFT slide
                    if (((pgt_xup - ppDiffXfr) > cWall[i][0]) && ((pgt_xup - ppDiffXfr) < cWall[i][2])) {
                        if (((pgt_ydown + ppDiffYup) > cWall[i][1]) && ((pgt_ydown + ppDiffYup) < cWall[i][3])) {
                            return (2);
                        }
                    }
                    // RIGHT slide
                    if (((pgt_xup + ppDiffXfr) > cWall[i][0]) && ((pgt_xup + ppDiffXfr) < cWall[i][2])) {
                        if (((pgt_ydown + ppDiffYup) > cWall[i][1]) && ((pgt_ydown + ppDiffYup) < cWall[i][3])) {
                            return (3);
                        }
                    }
                    // point into RIGHT
                    if (((pgt_xup + ppDiffXfr) > cWall[i][0]) && ((pgt_xup + ppDiffXfr) < cWall[i][2])) {
                        if (((pgt_ydown - ppDiffYdown) > cWall[i][1]) && ((pgt_ydown - ppDiffYdown) < cWall[i][3])) {
                            return (4);
                        }
                    }
                    // wall corner (x0, y0) inside
                    if ((cWall[i][0] > (pgt_xup - ppDiffXfr)) && (cWall[i][0] < (pgt_xup + ppDiffXfr))) {
                        if ((cWall[i][1] > pgt_ydown - ppDiffYdown) && (cWall[i][1] < (pgt_ydown + ppDiffYup))) {
                            return (5);
                        }
                    }
                    // wall corner (x0, y1) inside
                    if ((cWall[i][0] > (pgt_xup - ppDiffXfr)) && (cWall[i][0] < (pgt_xup + ppDiffXfr))) {
                        if ((cWall[i][3] > pgt_ydown - ppDiffYdown) && (cWall[i][3] < (pgt_ydown + ppDiffYup))) {
                            return (6);
                        }
                    }
                    // wall corner (x1, y1) inside
                    if ((cWall[i][2] > (pgt_xup - ppDiffXfr)) && (cWall[i][2] < (pgt_xup + ppDiffXfr))) {
                        if ((cWall[i][3] > pgt_ydown - ppDiffYdown) && (cWall[i][3] < (pgt_ydown + ppDiffYup))) {
                            return (7);
                        }
                    }
                    // wall corner (x1, y0) inside
                    if ((cWall[i][2] > (pgt_xup - ppDiffXfr)) && (cWall[i][2] < (pgt_xup + ppDiffXfr))) {
                        if ((cWall[i][1] > pgt_ydown - ppDiffYdown) && (cWall[i][1] < (pgt_ydown + ppDiffYup))) {
                            return (8);
                        }
                    }
                }
            }
        }
        return (result);
    }


    /**
     * Returns the first crossing of the move segment with a floor, in priority order: cDown,
     * cGoDown, cDownMovHV, then cDownGhost. Returns null if nothing is crossed.
     */
    private PointF interDown(float stopped_x_precedent, float stopped_y_precedent, float gestureX, float gestureY) {
        PointF pResult = null, pInter = null;

        // collision DOWN
        for (int i = 0; i < cDown.length; i++) {
            pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cDown[i][0], cDown[i][1], cDown[i][2], cDown[i][3]);
            if (pInter != null) {
                return pInter;
            }
        }

        // collision DROPPING
        if (cGoDown != null) {
            for (int i = 0; i < cGoDown.length; i++) {
                // cGoDown rows hold x0 in [0], x1 in [1] and a single y in [2], so the segment is
                // horizontal.
                pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cGoDown[i][0], cGoDown[i][2], cGoDown[i][1], cGoDown[i][2]);
                if (pInter != null) {
                    return pInter;
                }
                // CollisionDetect DropPlatform for tolerance range
                pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cGoDown[i][0], cGoDown[i][2] - cGoDown[i][7], cGoDown[i][1], cGoDown[i][2] - cGoDown[i][7]);
                if (pInter != null) {
                    cGoDown[i][2] -= cGoDown[i][7];
                    pInter.y = cGoDown[i][2];
                    return pInter;
                }
            }
        }

        // collision MOVING H & VERTICAL
        if (cDownMovHV != null) {
            for (int i = 0; i < cDownMovHV.length; i++) {
                pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cDownMovHV[i][0], cDownMovHV[i][1], cDownMovHV[i][2], cDownMovHV[i][3]);
                if (pInter != null) {
                    return pInter;
                }
                // The offset test applies only to rows with [4]==1 and [5]==1. A hit moves both
                // ends by [8] and snaps the returned y to the new [1].
                if ((cDownMovHV[i][4] == 1) && (cDownMovHV[i][5] == 1)) {
                    // CollisionDetectMoving range
                    pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cDownMovHV[i][0], cDownMovHV[i][1] - cDownMovHV[i][8], cDownMovHV[i][2], cDownMovHV[i][3] - cDownMovHV[i][8]);
                    if (pInter != null) {
                        cDownMovHV[i][1] -= cDownMovHV[i][8];
                        cDownMovHV[i][3] -= cDownMovHV[i][8];
                        pInter.y = cDownMovHV[i][1];
                        return pInter;
                    }
                }
            }
        }

        // collision HORIZONTAL GHOST
        if (cDownGhost != null) {
            for (int i = 0; i < cDownGhost.length; i++) {
                // Ghost rows whose [7] is 2 are skipped entirely.
                if (cDownGhost[i][7] != 2) {
                    pInter = w_u.intersezione(stopped_x_precedent, stopped_y_precedent, gestureX, gestureY, cDownGhost[i][0], cDownGhost[i][2], cDownGhost[i][1], cDownGhost[i][2]);
                    if (pInter != null) {
                        return pInter;
                    }
                }
            }
        }

        return (pResult);
    }

    private void CollisionTemperino() {
        if (cTemperini != null) {
            for (int i = 0; i < cTemperini.length; i++) {
                // [2]==1 marks an item not yet taken. Setting it to 0 ensures each item scores
                // only once.
                if (cTemperini[i][2] == 1) {
                    // Pickup box is ±1.125 in x and ±1.25 in y.
                    if ((Math.abs(ppX - cTemperini[i][0]) < 1.125f) && (Math.abs(ppY - cTemperini[i][1]) < 1.25f)) {
                        // acquisito
                        activity.gamesound.PlayPPtempe();
                        cTemperini[i][2] = 0;
                        tempe++;
                        score_temp += 100;
                    }
                }
            }
        }
    }

    private void CollisionCoins() {
        if (cCoin != null) {
            for (int i = 0; i < cCoin.length; i++) {
                if (cCoin[i][2] == 1) {
                    if ((Math.abs(ppX - cCoin[i][0]) < 1.125f) && (Math.abs(ppY - cCoin[i][1]) < 1.25f)) {
                        // acquisito
                        activity.gamesound.PlayPPcoin();
                        cCoin[i][2] = 0;
                        coins++;
                        score_temp += 100;
                    }
                }
            }
        }
    }

    private void CollisionFruits() {
        for (int i = 0; i < cFruits.length; i++) {
            // The fruit box is narrower in x (±0.75) than the box used for coins.
            if ((Math.abs(ppX - cFruits[i][0]) < 0.75f) && (Math.abs(ppY - cFruits[i][1]) < 1.25f)) {
                // collision cFruits
                if (cFruits[i][4] == 1) {
                    // The compound assignment truncates the float [3] to int.
                    score_temp += cFruits[i][3];
                    // [2] holds the fruit kind. Only kinds 8, 37 and 38 set flags, and each flag
                    // also resets its frame counter.
                    if (cFruits[i][2] == 8.0f) {
                        ppFungo = true;
                    }
                    if (cFruits[i][2] == 37.0f) {
                        ppBolla = true;
                        bolla_frame_count = 0;
                    }
                    if (cFruits[i][2] == 38.0f) {
                        ppTurbo = true;
                        turbo_frame_count = 0;
                        turbo_time = turbo_time_battery;
                        autoturbo = 0;
                    }
                    cFruits[i][4] = 2;
                }
            }
        }
    }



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
							score_temp += score_temp_enemie_dies;							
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
								score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;								
							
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
							score_temp += score_temp_enemie_dies;								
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
							score_temp += score_temp_enemie_dies;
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
				if(ppX-ppDiffXfr>cSpine[i][0] && ppX-ppDiffXfr<cSpine[i][2] && ppY-ppDiffYdown>cSpine[i][1] && ppY-ppDiffYdown<cSpine[i][3]){
					return true;
				}


				// angolo x-0.75 / y+1.25
				if(ppX-ppDiffXfr>cSpine[i][0] && ppX-ppDiffXfr<cSpine[i][2] && ppY+ppDiffYup>cSpine[i][1] && ppY+ppDiffYup<cSpine[i][3]){
					return true;
				}

				
				// angolo x+0.75 / y+1.25
				if(ppX+ppDiffXfr>cSpine[i][0] && ppX+ppDiffXfr<cSpine[i][2] && ppY+ppDiffYup>cSpine[i][1] && ppY+ppDiffYup<cSpine[i][3]){
					return true;
				}

					
				// angolo x+0.75 / y-1.75
				if(ppX+ppDiffXfr>cSpine[i][0] && ppX+ppDiffXfr<cSpine[i][2] && ppY-ppDiffYdown>cSpine[i][1] && ppY-ppDiffYdown<cSpine[i][3]){
					return true;
				}



				// ANGOLI SPINE DENTRO PLAYER
					
				// angolo SPINE [0] / [1]
				if(cSpine[i][0]>ppX-ppDiffXfr && cSpine[i][0]<ppX+ppDiffXfr  && cSpine[i][1]>ppY-ppDiffYdown && cSpine[i][1]<ppY+ppDiffYup){
					return true;
				}

					
				// angolo SPINE [0] / [3]
				if(cSpine[i][0]>ppX-ppDiffXfr && cSpine[i][0]<ppX+ppDiffXfr  && cSpine[i][3]>ppY-ppDiffYdown && cSpine[i][3]<ppY+ppDiffYup){
					return true;
				}


				// angolo SPINE [2] / [3]
				if(cSpine[i][2]>ppX-ppDiffXfr && cSpine[i][2]<ppX+ppDiffXfr && cSpine[i][3]>ppY-ppDiffYdown && cSpine[i][3]<ppY+ppDiffYup){
					return true;
				}

					
				// angolo SPINE [2] / [1]
				if(cSpine[i][2]>ppX-ppDiffXfr && cSpine[i][2]<ppX+ppDiffXfr && cSpine[i][1]>ppY-ppDiffYdown && cSpine[i][1]<ppY+ppDiffYup){
					return true;
				}
			}
		}

		// Also reached when cSpine is null or empty.
		return false;

	}

}
