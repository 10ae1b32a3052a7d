// Stand-in for Jetpack Compose's MultiParagraph: the lines of a laid-out text (one line per '\n'-separated
// paragraph; no soft wrapping).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ParagraphGroup {
    public final String text;
    /** Start offset of each line. */
    public final List<Integer> lineStarts = new ArrayList<>();
    public final int lineCount;

    public ParagraphGroup(String text) {
        this.text = text;
        lineStarts.add(0);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lineStarts.add(i + 1);
            }
        }
        this.lineCount = lineStarts.size();
    }

    public int getLineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineCount && lineStarts.get(line + 1) <= offset) {
            line++;
        }
        return line;
    }

    public int getLineStart(int line) {
        return lineStarts.get(line);
    }

    /** End of the line: before its '\n' when visibleEnd, else after it. */
    public int getLineEnd(int line, boolean visibleEnd) {
        if (line + 1 >= lineCount) {
            return text.length();
        }
        int next = lineStarts.get(line + 1);
        return visibleEnd ? next - 1 : next;
    }
}
