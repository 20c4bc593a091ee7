/*
 * Retrofit call adapter factory for service methods that return LiveData. Other return types are
 * left to later factories. The body type is taken from LiveData's type argument and handed to
 * Retrofit as the response type, so the converter builds R directly. adapt wraps each Call in a
 * LiveData that enqueues it and posts what comes back, so observers must handle a null value.
 */
package com.peldevo.base_common.net.livedataadapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return LiveData<R>. The call runs once, when the LiveData first becomes
 * active, and posts exactly one value: the body, or null when the call fails.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Null tells Retrofit to try the next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            // A raw LiveData names no body type to convert to.
            throw new IllegalArgumentException("LiveData return type must be parameterized");
        }
        // For LiveData<? extends Foo> the upper bound Foo is used.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<R> adapt(@NonNull Call<R> call) {
            return new LiveData<R>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    // compareAndSet lets only the first activation enqueue, since a Retrofit Call
                    // can be executed once; later activations just see the value already posted.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // postValue works from any thread; a non-2xx response posts null,
                                // the same as a network failure.
                                postValue(response.isSuccessful() ? response.body() : null);
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                                // The Throwable is dropped; observers see only null.
                                postValue(null);
                            }
                        });
                    }
                }
            };
        }
    }
}
