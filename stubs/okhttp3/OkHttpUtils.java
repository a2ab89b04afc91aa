// Stand-in for the network library's okhttp helper: the mutable tag map of a real okhttp Request.
package okhttp3;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OkHttpUtils {
   private OkHttpUtils() {}

   /** Swaps the request's read-only tag map for a mutable copy once, then hands that copy on. */
   @SuppressWarnings("unchecked")
   public static Map<Class<?>, Object> tags(Request request) throws NoSuchFieldException, IllegalAccessException {
      Field field = Request.class.getDeclaredField("tags");
      field.setAccessible(true);
      Map<Class<?>, Object> tags = (Map<Class<?>, Object>) field.get(request);
      if (!(tags instanceof LinkedHashMap)) {
         tags = new LinkedHashMap<>(tags);
         field.set(request, tags);
      }
      return tags;
   }
}
