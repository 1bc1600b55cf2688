/*
 * Creator for CheckSupportCardApplyRequestParams: createFromParcel passes the parcel on to that
 * type's constructor, and newArray allocates size empty entries of that type.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.CheckSupportCardApplyRequestParams;

public final class CheckSupportCardApplyRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final CheckSupportCardApplyRequestParams createFromParcel(Parcel parcel)
    {
        return new CheckSupportCardApplyRequestParams(parcel);
    }

    @Override
    public final CheckSupportCardApplyRequestParams[] newArray(int size)
    {
        return new CheckSupportCardApplyRequestParams[size];
    }
}
