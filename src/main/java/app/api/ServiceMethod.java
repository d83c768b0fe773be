/*
 * Reads a Retrofit interface method's HTTP annotation and generic return type into a ServiceMethod
 * holding path, verb and response type. Results are memoized per Method in a static map, so repeat
 * lookups, as in each ApiCall constructor, reuse the first parse. Callers use isGet() and
 * returnType to decide cacheability.
 */
package app.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;

public class ServiceMethod {

    /**
     * Entries are added on first lookup and never removed.
     */
    public static final Map<Method, ServiceMethod> methodCache = new HashMap<>();

    public static ServiceMethod fromMethod(Method method) {
        ServiceMethod result = methodCache.get(method);
        if (result != null) return result;

        Annotation[] annotations = method.getAnnotations();
        // Defaults when the method has no HTTP annotation: verb POST, path "no_url".
        String httpMethod = "POST";
        String path = "no_url";

        // If several HTTP annotations are present, the last one in array order wins.
        for (Annotation annotation : annotations) {
            if (annotation instanceof retrofit2.http.GET) {
                path = ((retrofit2.http.GET)annotation).value();
                httpMethod = "GET";
            } else if (annotation instanceof retrofit2.http.POST) {
                path = ((retrofit2.http.POST)annotation).value();
                httpMethod = "POST";
            } else if (annotation instanceof retrofit2.http.PATCH) {
                path = ((retrofit2.http.PATCH)annotation).value();
                httpMethod = "PATCH";
            } else if (annotation instanceof retrofit2.http.HTTP) {
                // @HTTP supplies the verb string and path directly.
                httpMethod = ((retrofit2.http.HTTP)annotation).method();
                path = ((retrofit2.http.HTTP)annotation).path();
            } else if (annotation instanceof retrofit2.http.PUT) {
                path = ((retrofit2.http.PUT)annotation).value();
                httpMethod = "PUT";
            } else if (annotation instanceof retrofit2.http.DELETE) {
                path = ((retrofit2.http.DELETE)annotation).value();
                httpMethod = "DELETE";
            } else if (annotation instanceof retrofit2.http.HEAD) {
                path = ((retrofit2.http.HEAD)annotation).value();
                httpMethod = "HEAD";
            } else if (annotation instanceof retrofit2.http.OPTIONS) {
                path = ((retrofit2.http.OPTIONS)annotation).value();
                httpMethod = "OPTIONS";
            }
        }

        Boolean multipart = false;
        Boolean streaming = false;

        // The response type is the first type argument of the return type.
        Type responseType = null;
        // Call<List<User>> yields List<User>. A non-parameterized return type leaves responseType
        // null, so it never equals AggregateResponse.class.
        Type genericReturnType = method.getGenericReturnType();
        if (genericReturnType instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType)genericReturnType).getActualTypeArguments();

            // Replace wildcard type arguments with their upper bound
            for (int i = 0; i < types.length; i++) {
                Type type = types[i];
                if (type instanceof WildcardType) {
                    WildcardType wildcardType = (WildcardType) type;
                    // ? extends Foo becomes Foo; ? and ? super X become Object.
                    types[i] = wildcardType.getUpperBounds()[0];
                }
            }
            responseType = types[0];
        }

        final ServiceMethod serviceMethod = new ServiceMethod(responseType, null, multipart, streaming, path, httpMethod);
        methodCache.put(method, serviceMethod);

        return serviceMethod;
    }

    public final Type returnType;
    public final String path;
    public final String httpMethod;

    public ServiceMethod(Type returnType, Class returnClass, Boolean multipart, Boolean streaming, String path, String httpMethod) {
        this.returnType = returnType;
        this.path = path;
        this.httpMethod = httpMethod;
    }

    public boolean isGet() {
        // Exact, case-sensitive match, so @HTTP(method = "get") does not count as GET.
        return httpMethod.equals("GET");
    }
}
