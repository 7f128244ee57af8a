/*
 * Maintains the object tables of a game world, each a float[][] field on a _main_r_3world
 * instance, plus two geometry and lookup helpers. Each Add method builds an array one row longer,
 * copies the old rows, fills the new last row with start values and stores the new array back in
 * the field. Each RemoveAt method builds an array one row shorter without the given row, or does
 * nothing when the index is out of range. FruitAdd draws a random type and uses this object's
 * three flags so that each of types 8, 37 and 38 scores 500 only the first time it is drawn.
 * Because every call replaces the field, an array reference or row index saved before a removal no
 * longer matches the table afterwards.
 */
package com.sydario.run.zaratwo;

import android.graphics.PointF;

import java.util.Random;

/**
 * Holds no tables of its own: every table it edits lives on the _main_r_3world passed in, so one
 * instance can serve any world, but the bonus flags below belong to this instance.
 */
public class world_u {

    /**
     * Used only by FruitAdd to pick the fruit type of each new row.
     */
    Random rnd = new Random(); // initializing random
    /**
     * Set the first time FruitAdd keeps a type 8 fruit; afterwards type 8 draws become type 4.
     * Nothing in this class clears it.
     */
    boolean flag_fungo = false;
    /**
     * Same one-time rule for type 37, whose repeats become type 3.
     */
    boolean flag_bolla = false;
    /**
     * Same one-time rule for type 38, whose repeats become type 15.
     */
    boolean flag_pila = false;

    // functions for Auto shot controller:
// ENGLISH:
//
// array col 0 x
//           1 y
//           2 left or right
//           3 respawn time
//
// ITALIANO:
//
// array col 0 x
//           1 y
//           2 sparo a sinistra o destra
//           3 tempo di ripristino

    public void ShotAdd(_main_r_3world game_main, float xx, float yy, boolean right) {
        // New length is the old length plus one; cShots must be non-null, or reading its length
        // throws a NullPointerException.
        int index = game_main.cShots.length + 1;
        // Rows are copied value by value into fresh inner arrays, so the new table shares no row
        // arrays with the old one.
        float[][] newArray = new float[index][4];
        int c;
        for (c = 0; c < game_main.cShots.length; c++) {
            newArray[c][0] = game_main.cShots[c][0];
            newArray[c][1] = game_main.cShots[c][1];
            newArray[c][2] = game_main.cShots[c][2];
            newArray[c][3] = game_main.cShots[c][3];
        }
        // The new shot always goes last, so existing shots keep their indexes.
        newArray[newArray.length - 1][0] = xx;
        newArray[newArray.length - 1][1] = yy;
        // Column 2 is a flag stored as a float: 1 for a right shot, 0 for a left one.
        if (right) {
            newArray[newArray.length - 1][2] = 1;
        } else {
            newArray[newArray.length - 1][2] = 0;
        }
        // Every new shot starts with 17 in column 3, the respawn time.
        newArray[newArray.length - 1][3] = 17;

        // Callers that kept a reference to the old array keep seeing the old, shorter table.
        game_main.cShots = newArray;
    }

    public void ShotRemoveAt(_main_r_3world game_main, int index) {
        // Empty tables, negative indexes and indexes at or past the end leave the table unchanged
        // and raise no exception.
        if (!((game_main.cShots.length == 0) || (index >= game_main.cShots.length) || (index < 0))) {
            int newIndex = game_main.cShots.length - 1;
            float[][] newArray = new float[newIndex][4];
            int c; int c2;
            // c2 is the write position and moves only for kept rows, which closes the gap: with 3
            // rows and index 1, old rows 0 and 2 become rows 0 and 1.
            c2 = 0;
            for (c = 0; c < game_main.cShots.length; c++) {
                if (c != index) {
                    newArray[c2][0] = game_main.cShots[c][0];
                    newArray[c2][1] = game_main.cShots[c][1];
                    newArray[c2][2] = game_main.cShots[c][2];
                    newArray[c2][3] = game_main.cShots[c][3];
                    c2++;
                }
            }
            // Rows after the removed one shift down by one, so a loop removing while it counts up
            // must not advance its index after a removal.
            game_main.cShots = newArray;
        }
    }


    // functions for Fruit controller:
// ENGLISH:
//
// array col 0 x                0
//           1 y                1
//           2 fruit type       2
//           3 points           3
//           4 temp x           4
//           5 end life         5
//           6 sub init life    6
//           7 sub end life     7
//           8 space factor     8
//
// ITALIANO:
//
// array col 0 x                0
//           1 y                1
//           2 tipo di frutta   2
//           3 punteggio        3
//           4 temp x           4
//           5 vita finale      5
//           6 sub inizio vita  6
//           7 sub fine vita    7
//           8 space factor     8

    public void FruitAdd(_main_r_3world game_main, float xx, float yy) {
        // Same growth scheme as ShotAdd, but with the nine columns listed above.
        int index = game_main.cFruits.length + 1;
        float[][] newArray = new float[index][9];
        int c;
        for (c = 0; c < game_main.cFruits.length; c++) {
            newArray[c][0] = game_main.cFruits[c][0];
            newArray[c][1] = game_main.cFruits[c][1];
            newArray[c][2] = game_main.cFruits[c][2];
            newArray[c][3] = game_main.cFruits[c][3];
            newArray[c][4] = game_main.cFruits[c][4];
            newArray[c][5] = game_main.cFruits[c][5];
            newArray[c][6] = game_main.cFruits[c][6];
            newArray[c][7] = game_main.cFruits[c][7];
            newArray[c][8] = game_main.cFruits[c][8];
        }
        newArray[newArray.length - 1][0] = xx;
        newArray[newArray.length - 1][1] = yy;
        // nextInt(18) yields 0 to 17, so before the remap every type from 0 to 17 is equally
        // likely.
        newArray[newArray.length - 1][2] = rnd.nextInt(18);
        // types 16 and 17 are replaced by the special types 37 and 38
        switch ((int) newArray[newArray.length - 1][2]) {
            case 16:
                newArray[newArray.length - 1][2] = 37;
                break;
            case 17: newArray[newArray.length - 1][2] = 38; break;
        }
        // functions for points
        switch ((int) newArray[newArray.length - 1][2]) {
            case 0: newArray[newArray.length - 1][3] = 20; break;
            case 1: newArray[newArray.length - 1][3] = 400; break;
            case 2: newArray[newArray.length - 1][3] = 300; break;
            case 3: newArray[newArray.length - 1][3] = 100; break;
            case 4: newArray[newArray.length - 1][3] = 50; break;
            case 5: newArray[newArray.length - 1][3] = 10; break;
            case 6: newArray[newArray.length - 1][3] = 200; break;
            case 7: newArray[newArray.length - 1][3] = 10; break;
            case 8:
                // The first type 8 fruit scores 500 and sets the flag; any later draw of 8 is
                // stored as type 4 with 50 points, the same as a normal type 4.
                if (!flag_fungo) {
                    flag_fungo = true;
                    newArray[newArray.length - 1][3] = 500;
                } else {
                    newArray[newArray.length - 1][2] = 4;
                    newArray[newArray.length - 1][3] = 50;
                }
                break;
            case 9: newArray[newArray.length - 1][3] = 80; break;
            case 10: newArray[newArray.length - 1][3] = 70; break;
            case 11: newArray[newArray.length - 1][3] = 40; break;
            case 12: newArray[newArray.length - 1][3] = 30; break;
            case 13: newArray[newArray.length - 1][3] = 90; break;
            case 14: newArray[newArray.length - 1][3] = 60; break;
            case 15: newArray[newArray.length - 1][3] = 20; break;
            case 38:
                // The first type 38 fruit scores 500; later draws become type 15 with 20 points.
                if (!flag_pila) {
                    flag_pila = true;
                    newArray[newArray.length - 1][3] = 500;
                } else {
                    newArray[newArray.length - 1][2] = 15;
                    newArray[newArray.length - 1][3] = 20;
                }
            break;
            case 37:
                // The first type 37 fruit scores 500; later draws become type 3 with 100 points.
                if (!flag_bolla) {
                    flag_bolla = true;
                    newArray[newArray.length - 1][3] = 500;
                } else {
                    newArray[newArray.length - 1][2] = 3;
                    newArray[newArray.length - 1][3] = 100;
                }
                break;
        }

        // Column 4 starts at 0 and column 5, the end of life, is 16 for every fruit type.
        newArray[newArray.length - 1][4] = 0;
        newArray[newArray.length - 1][5] = 16;
        // functions for space
        switch ((int) newArray[newArray.length - 1][2]) {
            case 0: newArray[newArray.length - 1][6] = 24; break;
            case 1: newArray[newArray.length - 1][6] = 35; break;
            case 2: newArray[newArray.length - 1][6] = 34; break;
            case 3: newArray[newArray.length - 1][6] = 32; break;
            case 4: newArray[newArray.length - 1][6] = 27; break;
            case 5: newArray[newArray.length - 1][6] = 23; break;
            case 6: newArray[newArray.length - 1][6] = 33; break;
            case 7: newArray[newArray.length - 1][6] = 23; break;
            case 8: newArray[newArray.length - 1][6] = 36; break;
            case 9: newArray[newArray.length - 1][6] = 30; break;
            case 10: newArray[newArray.length - 1][6] = 29; break;
            case 11: newArray[newArray.length - 1][6] = 26; break;
            case 12: newArray[newArray.length - 1][6] = 25; break;
            case 13: newArray[newArray.length - 1][6] = 31; break;
            case 14: newArray[newArray.length - 1][6] = 28; break;
            case 15: newArray[newArray.length - 1][6] = 24; break;
            case 37: newArray[newArray.length - 1][6] = 36; break;
            case 38: newArray[newArray.length - 1][6] = 36; break;
        }
        // Column 7 starts at 0 and column 8, the space factor, is 150 for every fruit.
        newArray[newArray.length - 1][7] = 0;
        newArray[newArray.length - 1][8] = 150;

        // Like the other tables, the field is swapped for the new array only after the row is
        // complete.
        game_main.cFruits = newArray;
    }

    public void FruitRemoveAt(_main_r_3world game_main, int index) {
        // Same bounds guard as ShotRemoveAt: invalid indexes are silently ignored.
        if (!((game_main.cFruits.length == 0) || (index >= game_main.cFruits.length) || (index < 0))) {
            int newIndex = game_main.cFruits.length - 1;
            float[][] newArray = new float[newIndex][9];
            int c; int c2;
            c2 = 0;
            // Copies all nine columns of each kept row in order, so the fruits keep their relative
            // order.
            for (c = 0; c < game_main.cFruits.length; c++) {
                if (c != index) {
                    newArray[c2][0] = game_main.cFruits[c][0];
                    newArray[c2][1] = game_main.cFruits[c][1];
                    newArray[c2][2] = game_main.cFruits[c][2];
                    newArray[c2][3] = game_main.cFruits[c][3];
                    newArray[c2][4] = game_main.cFruits[c][4];
                    newArray[c2][5] = game_main.cFruits[c][5];
                    newArray[c2][6] = game_main.cFruits[c][6];
                    newArray[c2][7] = game_main.cFruits[c][7];
                    newArray[c2][8] = game_main.cFruits[c][8];
                    c2++;
                }
            }
            game_main.cFruits = newArray;
        }
    }


    // functions for Anim01 controller:
// column 0 x
//        1 y
//        2 bitmap index
//        3 temp x
//        4 number of frame

    public void Anim01Add(_main_r_3world game_main, float xx, float yy) {
        // Grows cA01 by one row of five columns; cA01 must be non-null.
        int index = game_main.cA01.length + 1;
        float[][] newArray = new float[index][5];
        int c;
        for (c = 0; c < game_main.cA01.length; c++) {
            newArray[c][0] = game_main.cA01[c][0];
            newArray[c][1] = game_main.cA01[c][1];
            newArray[c][2] = game_main.cA01[c][2];
            newArray[c][3] = game_main.cA01[c][3];
            newArray[c][4] = game_main.cA01[c][4];
        }
        newArray[newArray.length - 1][0] = xx;
        newArray[newArray.length - 1][1] = yy;
        // The bitmap index, temp x and frame count of a new row all start at 0.
        newArray[newArray.length - 1][2] = 0;
        newArray[newArray.length - 1][3] = 0;
        newArray[newArray.length - 1][4] = 0;

        game_main.cA01 = newArray;
    }

    public void Anim01RemoveAt(_main_r_3world game_main, int index) {
        // Out-of-range or negative indexes and empty tables are ignored.
        if (!((game_main.cA01.length == 0) || (index >= game_main.cA01.length) || (index < 0))) {
            int newIndex = game_main.cA01.length - 1;
            float[][] newArray = new float[newIndex][5];
            int c; int c2;
            c2 = 0;
            // c2 counts only kept rows, so the result has no gap and keeps the order.
            for (c = 0; c < game_main.cA01.length; c++) {
                if (c != index) {
                    newArray[c2][0] = game_main.cA01[c][0];
                    newArray[c2][1] = game_main.cA01[c][1];
                    newArray[c2][2] = game_main.cA01[c][2];
                    newArray[c2][3] = game_main.cA01[c][3];
                    newArray[c2][4] = game_main.cA01[c][4];
                    c2++;
                }
            }
            game_main.cA01 = newArray;
        }
    }


    // functions for Anim02 controller:
// column 0 x
//        1 y
//        2 bitmap index
//        3 temp x
//        4 number of frame

    public void Anim02Add(_main_r_3world game_main, float xx, float yy) {
        // Same scheme as Anim01Add, applied to cA02.
        int index = game_main.cA02.length + 1;
        float[][] newArray = new float[index][5];
        int c;
        for (c = 0; c < game_main.cA02.length; c++) {
            newArray[c][0] = game_main.cA02[c][0];
            newArray[c][1] = game_main.cA02[c][1];
            newArray[c][2] = game_main.cA02[c][2];
            newArray[c][3] = game_main.cA02[c][3];
            newArray[c][4] = game_main.cA02[c][4];
        }
        newArray[newArray.length - 1][0] = xx;
        newArray[newArray.length - 1][1] = yy;
        // Columns 2 to 4 start at 0.
        newArray[newArray.length - 1][2] = 0;
        newArray[newArray.length - 1][3] = 0;
        newArray[newArray.length - 1][4] = 0;

        game_main.cA02 = newArray;
    }

    public void Anim02RemoveAt(_main_r_3world game_main, int index) {
        // Invalid indexes leave cA02 unchanged.
        if (!((game_main.cA02.length == 0) || (index >= game_main.cA02.length) || (index < 0))) {
            int newIndex = game_main.cA02.length - 1;
            float[][] newArray = new float[newIndex][5];
            int c; int c2;
            c2 = 0;
            for (c = 0; c < game_main.cA02.length; c++) {
                if (c != index) {
                    newArray[c2][0] = game_main.cA02[c][0];
                    newArray[c2][1] = game_main.cA02[c][1];
                    newArray[c2][2] = game_main.cA02[c][2];
                    newArray[c2][3] = game_main.cA02[c][3];
                    newArray[c2][4] = game_main.cA02[c][4];
                    c2++;
                }
            }
            game_main.cA02 = newArray;
        }
    }


    // functions for Anim03 controller:
// column 0 x
//        1 y
//        2 bitmap index
//        3 temp x
//        4 number of frame

    public void Anim03Add(_main_r_3world game_main, float xx, float yy) {
        // Same scheme as Anim01Add, applied to cA03.
        int index = game_main.cA03.length + 1;
        float[][] newArray = new float[index][5];
        int c;
        for (c = 0; c < game_main.cA03.length; c++) {
            newArray[c][0] = game_main.cA03[c][0];
            newArray[c][1] = game_main.cA03[c][1];
            newArray[c][2] = game_main.cA03[c][2];
            newArray[c][3] = game_main.cA03[c][3];
            newArray[c][4] = game_main.cA03[c][4];
        }
        newArray[newArray.length - 1][0] = xx;
        newArray[newArray.length - 1][1] = yy;
        // Columns 2 to 4 start at 0.
        newArray[newArray.length - 1][2] = 0;
        newArray[newArray.length - 1][3] = 0;
        newArray[newArray.length - 1][4] = 0;

        game_main.cA03 = newArray;
    }

    public void Anim03RemoveAt(_main_r_3world game_main, int index) {
        // Invalid indexes leave cA03 unchanged.
        if (!((game_main.cA03.length == 0) || (index >= game_main.cA03.length) || (index < 0))) {
            int newIndex = game_main.cA03.length - 1;
            float[][] newArray = new float[newIndex][5];
            int c; int c2;
            c2 = 0;
            for (c = 0; c < game_main.cA03.length; c++) {
                if (c != index) {
                    newArray[c2][0] = game_main.cA03[c][0];
                    newArray[c2][1] = game_main.cA03[c][1];
                    newArray[c2][2] = game_main.cA03[c][2];
                    newArray[c2][3] = game_main.cA03[c][3];
                    newArray[c2][4] = game_main.cA03[c][4];
                    c2++;
                }
            }
            game_main.cA03 = newArray;
        }
    }


    // functions for Anim06 controller:
// column 0 x
//        1 y
//        2 bitmap index
//        3 temp x
//        4 number of frame

    public void Anim06Add(_main_r_3world game_main, float xx, float yy, float index2) {
        // Same growth scheme, but the caller chooses the starting value of column 2.
        int index = game_main.cA06.length + 1;
        float[][] newArray = new float[index][5];
        int c;
        for (c = 0; c < game_main.cA06.length; c++) {
            newArray[c][0] = game_main.cA06[c][0];
            newArray[c][1] = game_main.cA06[c][1];
            newArray[c][2] = game_main.cA06[c][2];
            newArray[c][3] = game_main.cA06[c][3];
            newArray[c][4] = game_main.cA06[c][4];
        }
        newArray[newArray.length - 1][0] = xx;
        newArray[newArray.length - 1][1] = yy;
        // Unlike the other Anim add methods, column 2 takes index2 as given instead of 0; the
        // value is not checked.
        newArray[newArray.length - 1][2] = index2;
        newArray[newArray.length - 1][3] = 0;
        newArray[newArray.length - 1][4] = 0;

        game_main.cA06 = newArray;
    }

    public void Anim06RemoveAt(_main_r_3world game_main, int index) {
        // Invalid indexes leave cA06 unchanged.
        if (!((game_main.cA06.length == 0) || (index >= game_main.cA06.length) || (index < 0))) {
            int newIndex = game_main.cA06.length - 1;
            float[][] newArray = new float[newIndex][5];
            int c; int c2;
            c2 = 0;
            for (c = 0; c < game_main.cA06.length; c++) {
                if (c != index) {
                    newArray[c2][0] = game_main.cA06[c][0];
                    newArray[c2][1] = game_main.cA06[c][1];
                    newArray[c2][2] = game_main.cA06[c][2];
                    newArray[c2][3] = game_main.cA06[c][3];
                    newArray[c2][4] = game_main.cA06[c][4];
                    c2++;
                }
            }
            game_main.cA06 = newArray;
        }
    }


    // functions for Anim08 controller:
// column 0 x
//        1 y
//        2 bitmap index
//        3 temp x
//        4 number of frame

    public void Anim08Add(_main_r_3world game_main, float xx, float yy) {
        // Same scheme as Anim01Add, applied to cA08.
        int index = game_main.cA08.length + 1;
        float[][] newArray = new float[index][5];
        int c;
        for (c = 0; c < game_main.cA08.length; c++) {
            newArray[c][0] = game_main.cA08[c][0];
            newArray[c][1] = game_main.cA08[c][1];
            newArray[c][2] = game_main.cA08[c][2];
            newArray[c][3] = game_main.cA08[c][3];
            newArray[c][4] = game_main.cA08[c][4];
        }
        newArray[newArray.length - 1][0] = xx;
        newArray[newArray.length - 1][1] = yy;
        // Columns 2 to 4 start at 0.
        newArray[newArray.length - 1][2] = 0;
        newArray[newArray.length - 1][3] = 0;
        newArray[newArray.length - 1][4] = 0;

        game_main.cA08 = newArray;
    }

    public void Anim08RemoveAt(_main_r_3world game_main, int index) {
        // Invalid indexes leave cA08 unchanged.
        if (!((game_main.cA08.length == 0) || (index >= game_main.cA08.length) || (index < 0))) {
            int newIndex = game_main.cA08.length - 1;
            float[][] newArray = new float[newIndex][5];
            int c; int c2;
            c2 = 0;
            for (c = 0; c < game_main.cA08.length; c++) {
                if (c != index) {
                    newArray[c2][0] = game_main.cA08[c][0];
                    newArray[c2][1] = game_main.cA08[c][1];
                    newArray[c2][2] = game_main.cA08[c][2];
                    newArray[c2][3] = game_main.cA08[c][3];
                    newArray[c2][4] = game_main.cA08[c][4];
                    c2++;
                }
            }
            game_main.cA08 = newArray;
        }
    }


    // functions for Anim09 controller:
// column 0 x
//        1 y
//        2 bitmap index
//        3 temp x
//        4 number of frame

    public void Anim09Add(_main_r_3world game_main, float xx, float yy) {
        // Same scheme as Anim01Add, applied to cA09.
        int index = game_main.cA09.length + 1;
        float[][] newArray = new float[index][5];
        int c;
        for (c = 0; c < game_main.cA09.length; c++) {
            newArray[c][0] = game_main.cA09[c][0];
            newArray[c][1] = game_main.cA09[c][1];
            newArray[c][2] = game_main.cA09[c][2];
            newArray[c][3] = game_main.cA09[c][3];
            newArray[c][4] = game_main.cA09[c][4];
        }
        newArray[newArray.length - 1][0] = xx;
        newArray[newArray.length - 1][1] = yy;
        // Columns 2 to 4 start at 0.
        newArray[newArray.length - 1][2] = 0;
        newArray[newArray.length - 1][3] = 0;
        newArray[newArray.length - 1][4] = 0;

        game_main.cA09 = newArray;
    }

    public void Anim09RemoveAt(_main_r_3world game_main, int index) {
        // Invalid indexes leave cA09 unchanged.
        if (!((game_main.cA09.length == 0) || (index >= game_main.cA09.length) || (index < 0))) {
            int newIndex = game_main.cA09.length - 1;
            float[][] newArray = new float[newIndex][5];
            int c; int c2;
            c2 = 0;
            for (c = 0; c < game_main.cA09.length; c++) {
                if (c != index) {
                    newArray[c2][0] = game_main.cA09[c][0];
                    newArray[c2][1] = game_main.cA09[c][1];
                    newArray[c2][2] = game_main.cA09[c][2];
                    newArray[c2][3] = game_main.cA09[c][3];
                    newArray[c2][4] = game_main.cA09[c][4];
                    c2++;
                }
            }
            game_main.cA09 = newArray;
        }
    }



    // Funzione Intersezione segmenti

    public PointF intersezione(
            float x1, float y1, float x2, float y2, float x3, float y3,
            float x4, float y4) {

        float d, u, v;
        PointF inter;

        // d is the cross product of the two direction vectors. It is zero when the segments are
        // parallel, collinear or of zero length, and the early return prevents dividing by zero
        // below.
        d = (y4 - y3) * (x2 - x1) - (x4 - x3) * (y2 - y1);

        if (d == 0)
            return null;


        // u is the position of the crossing along the first segment, where 0 means (x1,y1) and 1
        // means (x2,y2).
        u = (x4 - x3) * (y1 - y3) - (y4 - y3) * (x1 - x3);

        u = u / d;

        // v is the matching position along the second segment. Example: (0,0)-(2,2) and
        // (0,2)-(2,0) give d = -8, u = -4 / -8 = 0.5 and v = 0.5.
        v = (y1 - y3) * (x2 - x1) - (x1 - x3) * (y2 - y1);

        v = v / d;

        inter = new PointF();

        // The point is taken from the first segment, so the example above yields (1,1).
        inter.x = x1 + u * (x2 - x1);

        inter.y = y1 + u * (y2 - y1);

        // the point must lie on both segments
        if (u >= 0 && u <= 1 && v >= 0 && v <= 1)
            return inter;

        // The point built above is dropped when u or v falls outside 0 to 1.
        return null;

    }



    // true if cScala holds an entry with exactly these four values
    public boolean cDownIscScale(_main_r_3world game_main, float a, float b, float c, float d) {
        // A null cScala gives false instead of an exception.
        if (game_main.cScala != null) {
            // Scans linearly and stops at the first row whose first four columns all match.
            for (int i = 0; i < game_main.cScala.length; i++) {
                // Uses exact float equality, so a value that differs only by rounding from the
                // stored one does not match.
                if (game_main.cScala[i][0] == a && game_main.cScala[i][1] == b
                        && game_main.cScala[i][2] == c && game_main.cScala[i][3] == d) {
                    return true;
                }
            }
        }
        return false;
    }

}
