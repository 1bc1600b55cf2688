/*
 * Gson factory that wraps the default adapter for JsonResult types. For a parameterized JsonResult
 * whose data type is not String, Object or JsonElement, a non-200 reply whose data is an empty
 * string gets data set to null before binding. When reading fails, it returns a fresh JsonResult
 * with code "500" and a parse-error info instead of throwing, as long as the raw type can be
 * instantiated.
 */
package com.example.http.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

public class JsonResultTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Raw JsonResult gives false, and so does JsonResult<String>, where an empty string is a valid
     * value. A custom bean class as the data type gives true.
     */
    private boolean shouldNormalizeEmptyStringData(TypeToken<?> type) {
        java.lang.reflect.Type runtimeType = type.getType();
        if (!(runtimeType instanceof ParameterizedType)) {
            return false;
        }
        java.lang.reflect.Type dataType = ((ParameterizedType) runtimeType).getActualTypeArguments()[0];
        return dataType != String.class
                && dataType != Object.class
                && dataType != JsonElement.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null lets Gson try other factories for this type.
        if (!JsonResult.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // getDelegateAdapter skips this factory, so the wrapper does not wrap itself.
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        boolean normalizeEmptyStringErrorData = shouldNormalizeEmptyStringData(type);
        return new JsonResultTypeAdapter<>(delegate, gson, type, normalizeEmptyStringErrorData);
    }

    public static class JsonResultTypeAdapter<T> extends TypeAdapter<T> {
        private final TypeAdapter<T> delegate;
        private final Gson gson;
        private final TypeToken<T> type;
        private final boolean normalizeEmptyStringErrorData;

        public JsonResultTypeAdapter(
                TypeAdapter<T> delegate,
                Gson gson,
                TypeToken<T> type,
                boolean normalizeEmptyStringErrorData
        ) {
            this.delegate = delegate;
            this.gson = gson;
            this.type = type;
            this.normalizeEmptyStringErrorData = normalizeEmptyStringErrorData;
        }

        /**
         * Edits the tree in place. {"code":"500","data":""} gets data null, while
         * {"code":200,"data":""} is left alone because the number reads as "200". Object, array
         * and non-empty string data also stay as they are, as does anything without a primitive
         * code.
         */
        private void normalizeErrorData(JsonElement element) {
            if (!normalizeEmptyStringErrorData || !element.isJsonObject()) {
                return;
            }
            JsonObject jsonObject = element.getAsJsonObject();
            JsonElement codeElement = jsonObject.get("code");
            JsonElement dataElement = jsonObject.get("data");
            if (codeElement == null || !codeElement.isJsonPrimitive()) {
                return;
            }
            boolean isSuccess = "200".equals(codeElement.getAsString());
            if (isSuccess || dataElement == null || dataElement.isJsonNull() || !dataElement.isJsonPrimitive()) {
                return;
            }
            JsonPrimitive dataPrimitive = dataElement.getAsJsonPrimitive();
            if (dataPrimitive.isString() && dataElement.getAsString().isEmpty()) {
                jsonObject.add("data", JsonNull.INSTANCE);
            }
        }

        @Override
        public T read(JsonReader in) throws IOException {
            try {
                // Without normalization the stream goes straight to the delegate; otherwise it is
                // parsed into a tree first.
                if (!normalizeEmptyStringErrorData) {
                    return delegate.read(in);
                }
                JsonElement tree = new JsonParser().parse(in);
                normalizeErrorData(tree);
                return delegate.fromJsonTree(tree);
            } catch (Exception e) {
                e.printStackTrace();
                if (JsonResult.class.isAssignableFrom(type.getRawType())) {
                    try {
                        Class<?> rawType = type.getRawType();
                        // Needs an accessible no-argument constructor; if creating the instance
                        // fails, the original exception is rethrown.
                        JsonResult jsonResult = (JsonResult) rawType.newInstance();
                        jsonResult.setCode("500");
                        jsonResult.setInfo("数据解析错误");
                        jsonResult.setData(null);
                        return (T) jsonResult;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                throw e;
            }
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }
    }
}
