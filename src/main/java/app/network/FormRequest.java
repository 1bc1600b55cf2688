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
    public int requestId;

    public FormRequest(int i, String str, Object obj) {
        super(str, obj);
        this.requestId = i;
    }

    @Override
    public final void setExtParam(Object obj) {
        this.extParam = obj;
    }

    @Override
    public final byte[] encode() {
        try {
            // Fields are form-encoded as UTF-8 in this order: extParam only when set, then
            // operationType, id and requestData.
            List<BasicNameValuePair> arrayList = new ArrayList();
            if (this.extParam != null) {
                arrayList.add(new BasicNameValuePair("extParam", GsonUtils.toJson2(this.extParam)));
            }
            arrayList.add(new BasicNameValuePair("operationType", this.operationType));
            // The id is sent as a decimal string, e.g. 42 becomes "42".
            arrayList.add(new BasicNameValuePair("id", "" + this.requestId));
            Objects.toString(this.requestData);
            Object obj = this.requestData;
            // A null payload is sent as the literal "[]" rather than omitted.
            arrayList.add(new BasicNameValuePair("requestData", obj == null ? "[]" : GsonUtils.toJson2(obj)));
            return URLEncodedUtils.format(arrayList, "utf-8").getBytes();
        } catch (Exception e) {
            // Encoding failures surface as ApiException code 9, keeping the payload text and the
            // original cause.
            throw new ApiException(Integer.valueOf(9), "request  =" + this.requestData + ":" + (e == null ? "" : e.getMessage()), e);
        }
    }
}
