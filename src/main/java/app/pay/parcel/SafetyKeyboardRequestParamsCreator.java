/*
 * Creator for SafetyKeyboardRequestParams: createFromParcel passes the parcel to the type's
 * constructor, which reads the fields, and newArray allocates an array of size null entries.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.SafetyKeyboardRequestParams;

public final class SafetyKeyboardRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final SafetyKeyboardRequestParams createFromParcel(Parcel parcel)
    {
        return new SafetyKeyboardRequestParams(parcel);
    }

    @Override
    public final SafetyKeyboardRequestParams[] newArray(int size)
    {
        return new SafetyKeyboardRequestParams[size];
    }
}
