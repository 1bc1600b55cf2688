package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;

/**
 * Creator for CheckSSamsungPayRequestParams; reads must follow the same order the fields were
 * written in.
 */
public final class CheckSSamsungPayRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final CheckSSamsungPayRequestParams createFromParcel(Parcel p)
    {
        return new CheckSSamsungPayRequestParams(p);
    }

    @Override
    public final CheckSSamsungPayRequestParams[] newArray(int i)
    {
        return new CheckSSamsungPayRequestParams[i];
    }
}
