/*
 * Reads packed integer tables from a stream and returns one row or one block. Both table readers
 * parse a header of a 3-byte entry count and a 1-byte element width, then size fields, then skip
 * element data until the requested entry. They read that entry, close the stream and return it.
 * Every integer goes through readSignedInt, which uses read to fill a shared buffer and byteToint
 * to join the bytes low first.
 */
package com.garlevel.util;

import java.io.InputStream;

public class ArrayUtil {
    /**
     * Scratch buffers shared by every read call, one per width; their contents hold only until the
     * next read of that width.
     */
    private static byte bytes1[] = new byte[1];
    private static byte bytes2[] = new byte[2];
    private static byte bytes3[] = new byte[3];
    private static byte bytes4[] = new byte[4];

    /**
     * Layout: count, element width, one 2-byte length per row, then all rows back to back. index
     * must be below count, or lengths[index] throws. The stream is closed once row index is read.
     */
    public static int[] readTwoDimentionArray(InputStream bis, int index)
	    throws Exception {
	int length = readSignedInt(bis, 3);
	int numOfBytes = readSignedInt(bis, 1);
	int lengths[] = new int[length];
	int i;
	for (i = 0; i < length; i++) {
	    lengths[i] = readSignedInt(bis, 2);
	}
	int value[] = new int[lengths[index]];
	for (i = 0; i < length; i++) {
	    for (int j = 0; j < lengths[i]; j++) {
		if (i == index) {
		    value[j] = readSignedInt(bis, numOfBytes);
		} else {
		    bis.skip(numOfBytes);
		}
	    }
	    if (i == index) {
		bis.close();
		return value;
	    }
	}
	bis.close();
	return null;
    }

    /**
     * Layout: count, element width, one 2-byte row count per block, then the 2-byte row lengths of
     * every block, then all element data; block index comes back as a jagged array.
     */
    public static int[][] readThreeDimentionArray(InputStream bis, int index)
	    throws Exception {
	int length = readSignedInt(bis, 3);
	int numOfBytes = readSignedInt(bis, 1);

	int[][] lengthssecond = new int[length][];
	int i;
	for (i = 0; i < length; i++) {
	    lengthssecond[i] = new int[readSignedInt(bis, 2)];
	}
	for (i = 0; i < length; i++) {
	    for (int j = 0; j < lengthssecond[i].length; j++) {
		lengthssecond[i][j] = readSignedInt(bis, 2);
	    }
	}
	int value[][] = new int[lengthssecond[index].length][];
	for (int j = 0; j < lengthssecond[index].length; j++) {
	    value[j] = new int[lengthssecond[index][j]];
	}
	for (i = 0; i < length; i++) {
	    for (int j = 0; j < lengthssecond[i].length; j++) {
		for (int k = 0; k < lengthssecond[i][j]; k++) {
		    if (i == index) {
			value[j][k] = readSignedInt(bis, numOfBytes);
		    } else {
			bis.skip(numOfBytes);
		    }
		}
	    }
	    if (i == index) {
		bis.close();
		return value;
	    }
	}
	bis.close();
	return null;
    }

    /**
     * The top bit of the numOfBytes-wide value is the sign and the rest the magnitude: byte 0x85
     * gives -5, bytes 0x03 0x80 give -3.
     */
    public static int readSignedInt(InputStream bis, int numOfBytes)
	    throws Exception {
	int value = read(bis, numOfBytes);
	int signBit = 0;
	int valueWitoutSign = value;
	if (numOfBytes == 1) {
	    signBit = value & 0x80;
	    valueWitoutSign = valueWitoutSign & 0x7F;
	} else if (numOfBytes == 2) {
	    signBit = value & 0x8000;
	    valueWitoutSign = valueWitoutSign & 0x7FFF;
	} else if (numOfBytes == 3) {
	    signBit = value & 0x800000;
	    valueWitoutSign = valueWitoutSign & 0x7FFFFF;
	} else if (numOfBytes == 4) {
	    signBit = value & 0x80000000;
	    valueWitoutSign = valueWitoutSign & 0x7FFFFFFF;
	}
	if (signBit != 0) {
	    valueWitoutSign = -valueWitoutSign;
	}
	return valueWitoutSign;
    }

    public static int read(InputStream fis, int noofBytes) throws Exception {
	byte[] data = bytes1;
	switch (noofBytes) {
	case 1:
	    data = bytes1;
	    break;
	case 2:
	    data = bytes2;
	    break;
	case 3:
	    data = bytes3;
	    break;
	case 4:
	    data = bytes4;
	    break;
	}
	fis.read(data);
	return byteToint(data, noofBytes);
    }

    /**
     * For width 3 only the first two bytes form the value, and a third byte of exactly 1 negates
     * it, so 0x10 0x02 0x01 gives -528. Widths outside 1 to 4 give 0.
     */
    public static int byteToint(byte[] temp, int noofBytes) {
	int offset = 0;
	switch (noofBytes) {
	case 1:
	    offset = (temp[0] & 0xFF);
	    break;
	case 2:
	    offset = (temp[0] & 0xFF);
	    offset = offset + ((temp[1] & 0xFF) << 8);
	    break;
	case 3:
	    offset = (temp[0] & 0xFF);
	    offset = offset + ((temp[1] & 0xFF) << 8);
	    if (temp[2] == 1) {
		offset = offset * -1;
	    }
	    break;
	case 4:
	    offset = (temp[0] & 0xFF);
	    offset = offset + ((temp[1] & 0xFF) << 8);
	    offset = offset + ((temp[2] & 0xFF) << 16);
	    offset = offset + ((temp[3] & 0xFF) << 24);
	    break;

	}
	return offset;
    }
}
