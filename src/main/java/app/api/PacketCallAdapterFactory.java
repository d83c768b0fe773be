/*
 * Lets Retrofit service methods return Packet<Foo>, or Packet<Response<Foo>>, by creating an
 * ApiServices adapter from the inner body type.
 */
package app.api;

import com.rensavan.android.lib.api4.response.Packet;

import adapters.ApiServices;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PacketCallAdapterFactory extends CallAdapter.Factory {

  @Override public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    Class<?> clazz = getRawType(returnType);

    // Returning null tells Retrofit that this factory does not handle the type, so other factories
    // are tried.
    if (clazz != Packet.class) {
      return null;
    }

    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalStateException("Observable return type must be parameterized"
          + " as Observable<Foo> or Observable<? extends Foo>");
    }
    Type observableType = getParameterUpperBound(0, (ParameterizedType)returnType);
    Class<?> rawObservableType = getRawType(observableType);
    // A Response wrapper is peeled off, so Packet<Response<User>> and Packet<User> both give User
    // as the body type. A bare Response is rejected.
    if (rawObservableType == Response.class) {
      if (!(observableType instanceof ParameterizedType)) {
        throw new IllegalStateException("Response must be parameterized"
            + " as Response<Foo> or Response<? extends Foo>");
      }
      observableType = getParameterUpperBound(0, (ParameterizedType)observableType);
    }

    if (clazz == Packet.class) {
      return new ApiServices(observableType);
    }

    return null;
  }

}
