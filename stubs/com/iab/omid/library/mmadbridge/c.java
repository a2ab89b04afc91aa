// Stand-in for the measurement SDK's script injector. Each pattern finds a tag; b places the
// script right after the first match outside the comment ranges, a right before it.
package com.iab.omid.library.mmadbridge;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class c {
   public static final Pattern b = Pattern.compile("<head(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
   public static final Pattern a = Pattern.compile("</head>", Pattern.CASE_INSENSITIVE);
   public static final Pattern d = Pattern.compile("<body(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
   public static final Pattern c = Pattern.compile("</body>", Pattern.CASE_INSENSITIVE);
   public static final Pattern f = Pattern.compile("<html(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
   public static final Pattern e = Pattern.compile("</html>", Pattern.CASE_INSENSITIVE);
   public static final Pattern g = Pattern.compile("<!doctype[^>]*>", Pattern.CASE_INSENSITIVE);

   private c() {}

   public static boolean b(String html, StringBuilder output, Pattern tag, String script, int[][] comments) {
      return inject(html, output, tag, script, comments, true);
   }

   public static boolean a(String html, StringBuilder output, Pattern tag, String script, int[][] comments) {
      return inject(html, output, tag, script, comments, false);
   }

   private static boolean inject(String html, StringBuilder output, Pattern tag, String script, int[][] comments, boolean after) {
      Matcher matcher = tag.matcher(html);
      while (matcher.find()) {
         if (insideComment(matcher.start(), comments)) {
            continue;
         }
         int at = after ? matcher.end() : matcher.start();
         output.setLength(0);
         output.append(html, 0, at).append(script).append(html, at, html.length());
         return true;
      }
      return false;
   }

   private static boolean insideComment(int index, int[][] comments) {
      for (int[] range : comments) {
         if (index >= range[0] && index < range[1]) {
            return true;
         }
      }
      return false;
   }
}
