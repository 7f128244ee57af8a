package com.sydario.run.zaratwo;

import javax.microedition.khronos.opengles.GL10;

// This file is one excerpt of a larger class. It holds the method that draws the scrolling
// background layers around the player's position. It uses these members declared elsewhere:
// static float ppXminmax; (member of _main_r)
// static float ratio; (member of _main_r)
// void draw(GL10 gl, int index, boolean z) (member of world_bg)
public class _main_r_3world {
    float ppX;
    float ppY;
    world_bg w_bg;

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
 }
