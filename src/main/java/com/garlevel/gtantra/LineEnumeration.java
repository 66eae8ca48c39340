package com.garlevel.gtantra;

import java.util.ArrayList;

/**
 * Greedy word wrap measured with a font in its current style.
 */
public class LineEnumeration {

	private final GFont font;

	public LineEnumeration(GFont font, String text, int maxWidth) {
		this.font = font;
	}

	/**
	 * Splits text at spaces into lines no wider than maxWidth. A word wider than maxWidth gets a
	 * line of its own. Text with no words gives one empty line.
	 */
	public String[] wrapText(String text, int maxWidth) {
		ArrayList<String> lines = new ArrayList<String>();
		String line = "";
		for (String word : text.trim().split(" +")) {
			String longer = line.length() == 0 ? word : line + " " + word;
			if (line.length() > 0 && font.getStringWidth(longer) > maxWidth) {
				lines.add(line);
				line = word;
			} else {
				line = longer;
			}
		}
		lines.add(line);
		return lines.toArray(new String[lines.size()]);
	}
}
