package com.garlevel.util;

/**
 * Binary angle constants and a fixed-point sine lookup table.
 */
public class MathUtility {
    /**
     * Number of bits for storing an binaryAngle angle.
     */
    public static int kMath_BinAngleNbBits = 9;

    /**
     * Number of different value for an binaryAngle angle.
     */
    public static int kMath_BinAnglePrecision = 1 << kMath_BinAngleNbBits;

    /**
     * BinaryAngle 90 => 1/4 circle
     */
    public static int kMath_BinAngle90 = (90);

    /**
     * @link kMath_BinAngle90
     */
    public static int kMath_BinAngle180 = (kMath_BinAngle90 + kMath_BinAngle90);

    /**
     * @link kMath_BinAngle90
     */
    public static int kMath_BinAngle270 = (kMath_BinAngle180 + kMath_BinAngle90);

    /**
     * @link kMath_BinAngle90
     */
    public static int kMath_BinAngle360 = (kMath_BinAngle270 + kMath_BinAngle90);

    /**
     * Sine of 0..90 degrees, one entry per degree, scaled by 65536.
     */
    public static final int[] Table_Sin_Cos = { 0, 1143, 2287, 3429, 4571,
        5711, 6850, 7986,
        9120, 10252, 11380, 12504, 13625,
        14742, 15854, 16961,
        18064, 19160, 20251, 21336, 22414,
        23486, 24550, 25606, 26655, 27696,
        28729, 29752, 30767,  31772, 32767,
        33753, 34728, 35693, 36647, 37589,
        38521, 39440, 40347, 41243, 42125,
        42995, 43852, 44695, 45525, 46340,
        47142, 47929, 48702,  49460, 50203,
        50931, 51643, 52339, 53019, 53683,
        54331, 54963, 55577, 56175, 56755,
        57319, 57864, 58393, 58903, 59395,
        59870, 60326, 60763, 61183, 61583,
        61965, 62328, 62672, 62997, 63302,
        63589, 63856, 64103, 64331, 64540,
        64729, 64898, 65047, 65176, 65286,
        65376, 65446, 65496, 65526, 65536
    };

}
