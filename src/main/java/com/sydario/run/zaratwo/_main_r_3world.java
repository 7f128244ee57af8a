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

    boolean Btemp0;
    float Ftemp0; float Ftemp1;
    int Itemp0;

    
    // SHAPE MAP    
    float cCoin[][], cDown[][],cDownGhost[][],cDownIceHoriz[][],cDownIceObliq[][],cDownMovHV[][],cGoDown[][];
    float cScala[][], cSpine[][], cTemperini[][], cUp[][], cWall[][], last_soleluna_x;
    int coins, gtime, gtime_max, jump_adj;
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

    float ppX, ppY, ppYstart, tppX, tppY;
    int tempe;
    Random rnd = new Random();
    int ipp = 0;
    final float ppDiffXfr = 0.75f, ppDiffYdown = 1.75f, ppDiffYdown2 = 1.65f, ppDiffYup = 1.25f, ppDeadLine = -2.0f;
    boolean ppLevelEnd = false, ppDead = false;
    int ppDeadTouchCount = 0;
    final int ppDeadTouchTime=60;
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
    float cFruits[][] = new float[0][0];
    float cA01[][] = null, cA02[][] = null, cA03[][] = null, cA06[][] = null, cA07[][] = null,
          cA08[][] = null, cA09[][] = null, cA10[][] = null;    
    float cE01[][] = null, cE02[][] = null, cE03[][] = null, cE04[][] = null, cE05[][] = null,
          cE06[][] = null, cE07[][] = null, cE08[][] = null, cE09[][] = null, cE10[][] = null,
          cE11[][] = null, cE12[][] = null, cE13[][] = null, cE14[][] = null, cE15[][] = null,
          cE16[][] = null, cE17[][] = null, cE18[][] = null, cE19[][] = null, cE20[][] = null,
          cE21[][] = null, cE22[][] = null, cE23[][] = null, cE24[][] = null, cE25[][] = null, cE26[][] = null;
    boolean middle = false, show_middle = true; 
    float cShots[][] =  new float[0][0];    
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

}
