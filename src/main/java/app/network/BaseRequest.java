/*
 * Holds the operation type and payload that request encoders such as FormRequest serialise.
 */
package app.network;

public abstract class BaseRequest implements RequestEncoder {
    public String operationType;
    public Object requestData;

    public BaseRequest(String operationType, Object requestData) {
        this.operationType = operationType;
        this.requestData = requestData;
    }


}
