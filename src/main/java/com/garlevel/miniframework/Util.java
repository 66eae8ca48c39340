package com.garlevel.miniframework;

import java.nio.charset.StandardCharsets;
import java.util.Vector;

import com.garlevel.miniframework.controls.Control;
import com.garlevel.miniframework.controls.ControlAnimation;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;

/**
 * Menu loader and layout helpers.
 *
 * .menuex format (UTF-8 text, one node a line):
 *   # comment (a token starting with # ends the line; blank lines are ignored)
 *   MENUEX 1 <designW> <designH>      header; its design size overrides loadContainer's arguments
 *   <indent><type> <id> [key=value | flag]...
 * A line indented deeper than the node before it is a child of the nearest shallower node. The
 * first node is the root, a scroll with id 0, placed at (0,0) with the screen's size; id -1 is
 * anonymous. Children paint in file order (later on top) and are hit-tested in reverse.
 * Types: scroll ScrollableContainer, box Container, text TextControl, mtext MultilineTextControl,
 * image ImageControl, toggle ToggleIconControl, dummy DummyControl, custom (class=, a public
 * (int id) constructor).
 * Values: integers are design px, scaled by screen/design (x, w, left/right padding and h-gaps by
 * width; y, h, top/bottom padding and v-gaps by height); wrap | fill; "string" with \" \n \\
 * escapes; #AARRGGBB.
 * Keys: w= h= (N, wrap, fill; default wrap; fill = the parent's inner size), lay= (v, h, o),
 * pad= (N or l,t,r,b), gap=, ha= (l c r), va= (t c b), x= y= (offset after alignment), bg= selbg=
 * (image slot, normal / pressed), png= (PNG box slot), color=, font= selfont= (font slot), pal=
 * selpal=, text=, ta= (l c r), img= img2= (icon / toggled icon slot), class=,
 * in=KIND,frames (KIND top bottom left right zoom; raises 5 when done),
 * out=KIND,frames,hold (starts hold frames after event 0; raises 6 when done).
 * Flags: click (tap raises 4; a toggle always raises 1), hidden, skip, noscroll.
 * Slots are looked up in ResourceManager while loading; an unset slot gives nothing to draw.
 */
public class Util {

	public static ScrollableContainer loadContainer(byte[] data, int designW, int designH, int screenW,
			int screenH, boolean touch) {
		String[] lines = new String(data, StandardCharsets.UTF_8).split("\n");
		ResourceManager rm = ResourceManager.getInstance();
		ScrollableContainer root = null;
		Vector<Control> nodes = new Vector<Control>();
		Vector<Integer> indents = new Vector<Integer>();
		for (int n = 0; n < lines.length; n++) {
			String line = lines[n];
			Vector<String> tokens = tokens(line);
			if (tokens.size() == 0)
				continue;
			try {
				if (tokens.elementAt(0).equals("MENUEX")) {
					designW = Integer.parseInt(tokens.elementAt(2));
					designH = Integer.parseInt(tokens.elementAt(3));
					continue;
				}
				float sx = (float) screenW / designW, sy = (float) screenH / designH;
				int indent = 0;
				while (line.charAt(indent) == ' ' || line.charAt(indent) == '\t')
					indent++;
				Control c = create(tokens);
				while (indents.size() > 0 && indents.lastElement() >= indent) {
					indents.removeElementAt(indents.size() - 1);
					nodes.removeElementAt(nodes.size() - 1);
				}
				if (root == null) {
					root = (ScrollableContainer) c;
					root.wSpec = screenW;
					root.hSpec = screenH;
					root.touchSlop = Math.round(8 * sy);
				} else if (nodes.size() == 0) {
					throw new IllegalArgumentException("second root");
				} else {
					((Container) nodes.lastElement()).add(c);
				}
				nodes.addElement(c);
				indents.addElement(indent);
				for (int i = 2; i < tokens.size(); i++)
					apply(c, tokens.elementAt(i), rm, sx, sy);
				c.rewind();
			} catch (Exception e) {
				throw new IllegalArgumentException("menuex line " + (n + 1) + ": " + e, e);
			}
		}
		if (root == null)
			throw new IllegalArgumentException("menuex: no root");
		reallignContainer(root);
		return root;
	}

	/** Splits a line at blanks, keeps quoted strings whole (quotes removed) and stops at a # token. */
	static Vector<String> tokens(String line) {
		Vector<String> out = new Vector<String>();
		StringBuilder t = null;
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char ch = line.charAt(i);
			if (quoted) {
				if (ch == '\\' && i + 1 < line.length()) {
					char next = line.charAt(++i);
					t.append(next == 'n' ? '\n' : next);
				} else if (ch == '"') {
					quoted = false;
				} else {
					t.append(ch);
				}
			} else if (ch == ' ' || ch == '\t' || ch == '\r') {
				if (t != null)
					out.addElement(t.toString());
				t = null;
			} else if (ch == '#' && t == null) {
				break;
			} else {
				if (t == null)
					t = new StringBuilder();
				if (ch == '"')
					quoted = true;
				else
					t.append(ch);
			}
		}
		if (t != null)
			out.addElement(t.toString());
		return out;
	}

	static Control create(Vector<String> tokens) throws Exception {
		String type = tokens.elementAt(0);
		int id = Integer.parseInt(tokens.elementAt(1));
		if (type.equals("scroll"))
			return new ScrollableContainer(id);
		if (type.equals("box"))
			return new Container(id);
		if (type.equals("text"))
			return new TextControl(id);
		if (type.equals("mtext"))
			return new MultilineTextControl(id);
		if (type.equals("image"))
			return new ImageControl(id);
		if (type.equals("toggle"))
			return new ToggleIconControl(id);
		if (type.equals("dummy"))
			return new DummyControl(id);
		if (type.equals("custom")) {
			for (int i = 2; i < tokens.size(); i++) {
				if (tokens.elementAt(i).startsWith("class="))
					return (Control) Class.forName(tokens.elementAt(i).substring(6)).getConstructor(int.class)
							.newInstance(id);
			}
			throw new IllegalArgumentException("custom without class=");
		}
		throw new IllegalArgumentException("unknown type " + type);
	}

	static int size(String v, float scale) {
		return v.equals("wrap") ? Control.WRAP : v.equals("fill") ? Control.FILL : Math.round(Integer.parseInt(v) * scale);
	}

	static int align(String v, String start, String end) {
		return v.equals(start) ? 0 : v.equals(end) ? 2 : 1;
	}

	static ControlAnimation animation(String v, boolean end) {
		String[] p = v.split(",");
		int kind = java.util.Arrays.asList("top", "bottom", "left", "right", "zoom").indexOf(p[0]);
		if (kind < 0 || p.length != (end ? 3 : 2))
			throw new IllegalArgumentException("bad animation " + v);
		return new ControlAnimation(kind, Integer.parseInt(p[1]), end ? Integer.parseInt(p[2]) : 0);
	}

	static void apply(Control c, String token, ResourceManager rm, float sx, float sy) {
		int eq = token.indexOf('=');
		String key = eq < 0 ? token : token.substring(0, eq), v = eq < 0 ? "" : token.substring(eq + 1);
		if (key.equals("w")) {
			c.wSpec = size(v, sx);
		} else if (key.equals("h")) {
			c.hSpec = size(v, sy);
		} else if (key.equals("lay")) {
			((Container) c).layout = "vho".indexOf(v.charAt(0));
		} else if (key.equals("pad")) {
			String[] p = v.split(",");
			int l = Integer.parseInt(p[0]);
			int t = p.length == 4 ? Integer.parseInt(p[1]) : l, r = p.length == 4 ? Integer.parseInt(p[2]) : l;
			int b = p.length == 4 ? Integer.parseInt(p[3]) : l;
			c.padL = Math.round(l * sx);
			c.padT = Math.round(t * sy);
			c.padR = Math.round(r * sx);
			c.padB = Math.round(b * sy);
		} else if (key.equals("gap")) {
			((Container) c).gapX = Math.round(Integer.parseInt(v) * sx);
			((Container) c).gapY = Math.round(Integer.parseInt(v) * sy);
		} else if (key.equals("ha")) {
			c.halign = align(v, "l", "r");
		} else if (key.equals("va")) {
			c.valign = align(v, "t", "b");
		} else if (key.equals("x")) {
			c.offX = Math.round(Integer.parseInt(v) * sx);
		} else if (key.equals("y")) {
			c.offY = Math.round(Integer.parseInt(v) * sy);
		} else if (key.equals("bg")) {
			c.setBgImage(rm.getImageResource(Integer.parseInt(v)));
		} else if (key.equals("selbg")) {
			c.selBgImage = rm.getImageResource(Integer.parseInt(v));
		} else if (key.equals("png")) {
			c.pngBox = rm.getPNGBoxResource(Integer.parseInt(v));
		} else if (key.equals("color")) {
			c.bgColor = (int) Long.parseLong(v.substring(1), 16);
		} else if (key.equals("font")) {
			((TextControl) c).setFont(rm.getFontResource(Integer.parseInt(v)));
		} else if (key.equals("selfont")) {
			((TextControl) c).setSelectionFont(rm.getFontResource(Integer.parseInt(v)));
		} else if (key.equals("pal")) {
			((TextControl) c).setPallate(Integer.parseInt(v));
		} else if (key.equals("selpal")) {
			((TextControl) c).setSelectionPallate(Integer.parseInt(v));
		} else if (key.equals("text")) {
			((TextControl) c).setText(v);
		} else if (key.equals("ta")) {
			((TextControl) c).textAlign = align(v, "l", "r");
		} else if (key.equals("img")) {
			((ImageControl) c).setIcon(rm.getImageResource(Integer.parseInt(v)));
		} else if (key.equals("img2")) {
			((ToggleIconControl) c).setSelectedIcon(rm.getImageResource(Integer.parseInt(v)));
		} else if (key.equals("in")) {
			c.setStartAnimation(animation(v, false));
		} else if (key.equals("out")) {
			c.setEndAnimation(animation(v, true));
		} else if (key.equals("click")) {
			c.setClickable(true);
		} else if (key.equals("hidden")) {
			c.setVisible(false);
		} else if (key.equals("skip")) {
			c.setSkipParentWrapSizeCalc(true);
		} else if (key.equals("noscroll")) {
			((ScrollableContainer) c).setDisableScroll(true);
		} else if (!key.equals("class")) {
			throw new IllegalArgumentException("unknown key " + key);
		}
	}

	/** Depth-first pre-order search, the root included; null when absent or root is null. */
	public static Control findControl(Container root, int id) {
		if (root == null)
			return null;
		if (root.getId() == id)
			return root;
		for (int i = 0; i < root.children.size(); i++) {
			Control c = root.children.elementAt(i);
			Control found = c instanceof Container ? findControl((Container) c, id) : c.getId() == id ? c : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** Lays the whole tree out again from the current texts, icons and flags. */
	public static void reallignContainer(Container root) {
		if (root == null)
			return;
		root.layoutWidth(Container.naturalWidth(root));
		root.layoutHeight(Container.naturalHeight(root));
	}

	/** Relayout, scroll to the top and rewind animations; a press in progress is kept. */
	public static void prepareDisplay(Container root) {
		if (root == null)
			return;
		rewind(root);
		reallignContainer(root);
	}

	private static void rewind(Control c) {
		c.rewind();
		if (c instanceof ScrollableContainer)
			((ScrollableContainer) c).scrollY = 0;
		if (c instanceof Container) {
			Vector<Control> list = ((Container) c).children;
			for (int i = 0; i < list.size(); i++)
				rewind(list.elementAt(i));
		}
	}

	public static int getScaleValue(int value, int percent) {
		return com.garlevel.util.Util.getScaleValue(value, percent);
	}

	public static boolean isInRect(int x, int y, int w, int h, int px, int py) {
		return com.garlevel.util.Util.isInRect(x, y, w, h, px, py);
	}
}
