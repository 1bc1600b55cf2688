/*
 * Encodes a request as a URL-encoded form body. The fields are extParam (only when set),
 * operationType, id and requestData, with extParam and requestData converted to JSON by Gson. Any
 * exception raised while building the body is rethrown as ApiException code 9, whose message
 * carries the request data.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import app.error.ApiException;
import com.common.utils.GsonUtils;

public final class FormRequest extends BaseRequest {
    public Object extParam;
    /**
     * Sent as the decimal "id" form field.
     */
    public int requestId;

    public FormRequest(int requestId, String operationType, Object requestData) {
        super(operationType, requestData);
        this.requestId = requestId;
    }

    @Override
    public final void setExtParam(Object extParam) {
        this.extParam = extParam;
    }

    @Override
    public final byte[] encode() {
        try {
            List<BasicNameValuePair> params = new ArrayList();
            if (this.extParam != null) {
                params.add(new BasicNameValuePair("extParam", GsonUtils.toJson(this.extParam)));
            }
            params.add(new BasicNameValuePair("operationType", this.operationType));
            params.add(new BasicNameValuePair("id", "" + this.requestId));
            Objects.toString(this.requestData);
            Object payload = this.requestData;
            // A null payload is sent as the literal "[]", so the requestData field is always
            // present.
            params.add(new BasicNameValuePair("requestData", payload == null ? "[]" : GsonUtils.toJson(payload)));
            // format() percent-encodes the fields into ASCII text, so getBytes() yields the same
            // bytes whatever the platform charset.
            return URLEncodedUtils.format(params, "utf-8").getBytes();
        } catch (Exception e) {
            throw new ApiException(Integer.valueOf(9), "request  =" + this.requestData + ":" + (e == null ? "" : e.getMessage()), e);
        }
    }
}
