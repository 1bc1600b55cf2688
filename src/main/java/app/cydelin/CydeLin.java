/*
 * Plays a remote live video stream from a TRTC room onto a caller's SurfaceView and grabs still
 * frames from it. start must be called first: it stores the game item and view, takes the shared
 * TRTCCloud, registers a listener, sends two experimental JSON commands, and enters the room as
 * audience through startRoom. When the room is entered, the listener binds the remote stream to
 * the view, and the first frame of a new size triggers callback.onSuccess. After that, setMuted,
 * setRotation and takeSnapshot act on the same room id, and stop unregisters the listener and
 * leaves the room.
 */
package app.cydelin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;

import app.game.command.GameTitle;
import app.session.UserSession;

import com.sybelix.bean.GameItem;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CydeLin {

    public Context context;
    public TRTCCloud trtcCloud;
    public GameItem.DataBean currentItem;
    /**
     * Overwritten by start and startRoom before any room is entered.
     */
    public String roomId = "6201009";
    /**
     * Size from the last reported first frame; startRoom resets both to 0 so the next room's first
     * frame is reported again.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;
    public TXCloudVideoView remoteVideoView = null;
    public SurfaceView surfaceView;
    public SnapshotCallback callback;
    /**
     * Kept so stop can remove exactly the listener that start added.
     */
    private TRTCCloudListener trtcListener;


    public CydeLin(Context context){
        this.context=context;
    }
    public interface SnapshotCallback {
        void onSuccess();
        void onSnapshot(String path ,Bitmap bitmap);
    }


    /**
     * Uses fit rendering, except for items whose machine type equals the MaXiTuan code, which get
     * fill mode 2; with no current item the fit mode is kept.
     */
    public final int computeFillMode() {
        int mode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
        if (currentItem != null && currentItem.getMachine_types() == GameTitle.MaXiTuan.getCode()) {
            mode = 2;
        }
        return mode;
    }
    public void start(GameItem.DataBean currentItem,
                                     SurfaceView surfaceView) {
        this.currentItem = currentItem;
        this.surfaceView=surfaceView;
        roomId = currentItem.getMachine_live_url1();
        trtcCloud = TRTCCloud.sharedInstance(context);
        trtcListener = new TRTCCloudListener(){
            @Override
            public void onEnterRoom(long result) {
                // A positive result means the room was entered; zero or a negative value is only
                // logged, and no view is bound.
                if (result > 0) {
                    // result 代表加入房间所消耗的时间，单位是 ms
                    Log.d("cydelin","Enter room succeed"+roomId);
                    remoteVideoView = new TXCloudVideoView(surfaceView);
                    // Subscribes to the big stream published under the id held in roomId, then
                    // applies the same fill and mirror settings that setRotation uses.
                    trtcCloud.startRemoteView(roomId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, remoteVideoView);
                    TRTCCloudDef.TRTCRenderParams renderParams = new TRTCCloudDef.TRTCRenderParams();
                    renderParams.fillMode = computeFillMode();
                    renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
                    trtcCloud.setRemoteRenderParams(roomId,
                            TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                            renderParams);
                } else {
                    // 进房失败
                    Log.d("cydelin","Enter room failed");
                }
            }


            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                Log.d("cydelin","onFirstAudioFrame"+userId+"==" + streamType + "==" + width + "==" + height);
                // Both width and height must differ from the stored values: after startRoom's
                // reset to 0, a 1280x720 first frame fires onSuccess and stores the size, while a
                // later 1280x1080 frame would not, because its width matches.
                if(videoWidth!=width && videoHeight!=height){
                    Log.d("cydelin","onSuccess");
                    videoWidth=width;
                    videoHeight=height;
                    if(callback!=null){
                        callback.onSuccess();
                    }
                }
               
            }

        };
        // Added before startRoom calls enterRoom, so the enter-room result cannot arrive before
        // the listener exists.
        trtcCloud.addListener(trtcListener);
        JSONObject jsonObject = new JSONObject();
        // A JSONException while building either experimental command is only printed, and start
        // still goes on to enter the room.
        try {
            jsonObject.put("api", "SetAudioCacheParams");
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("min_cache_time", 80);
            paramsObject.put("max_cache_time", 100);
            jsonObject.put("params", paramsObject);
            String jsonCommand = String.format(Locale.ENGLISH, jsonObject.toString());
            trtcCloud.callExperimentalAPI(jsonCommand);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //新建 JsonObject
        JSONObject jsonObjectDecode = new JSONObject();
        try {
            //设置 API 名称
            jsonObjectDecode.put("api", "setDecoderStrategy");
            //新建 params 对象，存放需要设置的参数
            JSONObject jsonObjectParams = new JSONObject();
            jsonObjectParams.put("codecType", 1);
            //设置 params 参数
            jsonObjectDecode.put("params", jsonObjectParams);
            //最终生成的 jsonCommand 如下：
            //jsonCommand 的内容为： {"api":"setDecoderStrategy","params":{"codecType":1}}
            String jsonCommand = String.format(Locale.ENGLISH, jsonObjectDecode.toString());
            trtcCloud.callExperimentalAPI(jsonCommand);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Enters the room using the item's live url as the room id.
        startRoom(this.currentItem.getMachine_live_url1(),currentItem);

    }

    /**
     * Does nothing before start has set trtcCloud. It can be called again to switch rooms: it
     * replaces the item and room id and resets the stored video size so the next first frame fires
     * onSuccess.
     */
    public void startRoom(String roomId,GameItem.DataBean currentItem){
        if(trtcCloud!=null){
            this.currentItem = currentItem;
            this.roomId=roomId;
            videoWidth=0;
            videoHeight=0;
            TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
            // The app id comes from the item as text; a non-numeric value makes Integer.parseInt
            // throw NumberFormatException before enterRoom is reached.
            params.sdkAppId = Integer.parseInt(this.currentItem.getMachine_live_key1());
            params.userId = UserSession.getInstance().getUserId();
            params.strRoomId = roomId;
            params.userSig = this.currentItem.getMachine_live_sig1();
            // Joins as audience, so this client only receives streams.
            params.role = TRTCCloudDef.TRTCRoleAudience;
            trtcCloud.enterRoom(params,TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        }
    }


    public void stop() {
        if(trtcCloud!=null) {
            Log.d("cydelin", "exitRoom");
            // The listener is removed first so no room callbacks arrive during or after the exit;
            // trtcCloud is kept, so later setMuted or setRotation calls still reach the SDK.
            trtcCloud.removeListener(trtcListener);
            trtcCloud.stopAllRemoteView();
            trtcCloud.exitRoom();
        }
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setCallback(SnapshotCallback callback) {
        this.callback = callback;
    }

    /**
     * Passing true mutes the remote audio of the stream under roomId; false restores it.
     */
    public void setMuted(boolean isMusic){
        if(trtcCloud!=null){
            trtcCloud.muteRemoteAudio(roomId,isMusic);
        }
    }

    public void setRotation(int rotate) {
        if (trtcCloud != null) {
            TRTCCloudDef.TRTCRenderParams renderParams = new TRTCCloudDef.TRTCRenderParams();
            renderParams.fillMode = computeFillMode();
            renderParams.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;

            // 90, 0 and 270 map to their own rotations; every other value, such as 180 or 45,
            // falls to 180.
            int rotateEnum = TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
            if (rotate == 90) {
                rotateEnum = TRTCCloudDef.TRTC_VIDEO_ROTATION_90;
            } else if (rotate == 0) {
                rotateEnum = TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
            } else if (rotate == 270) {
                rotateEnum = TRTCCloudDef.TRTC_VIDEO_ROTATION_270;
            } else {
                rotateEnum = TRTCCloudDef.TRTC_VIDEO_ROTATION_180;
            }
            renderParams.rotation = rotateEnum;
            trtcCloud.setRemoteRenderParams(roomId,
                    TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                    renderParams);
        }
    }
    /**
     * Goes ahead only with a cloud and a callback set, because captureSnapshot reports through
     * callback without checking it for null.
     */
    public void takeSnapshot(String path) {
        if (trtcCloud != null && callback != null) {
            captureSnapshot(path);
        }
    }
    public void captureSnapshot(String path) {
        if(surfaceView==null){
            return;
        }

        Surface surface = surfaceView.getHolder().getSurface();
        // Needs a laid-out view of at least 2 pixels each way, since half of a smaller size is 0
        // and Bitmap.createBitmap rejects a zero dimension.
        Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth()/2, surfaceView.getHeight()/2, Bitmap.Config.ARGB_8888);

        //压缩bitmap
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);

        //缩放bitmap
        Matrix matrix = new Matrix();
        // With a 1080x1920 view the first bitmap is 540x960 and this scale gives 270x480, a
        // quarter of the view in each direction, which PixelCopy then fills.
        matrix.setScale(0.5f, 0.5f);
        Bitmap compressedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);


        // An invalid surface is still reported through onSnapshot, as a null bitmap with the given
        // path.
        if (surface == null || !surface.isValid()) {
            Log.d("CydeLin","Surface \u65e0\u6548\uff0c\u65e0\u6cd5\u622a\u56fe");
            callback.onSnapshot(path,null);
            return;
        }
        // PixelCopy scales the surface content into the bitmap asynchronously; the result comes
        // back on the main thread through the given Handler.
        PixelCopy.request(surface, compressedBitmap, new PixelCopy.OnPixelCopyFinishedListener() {
            @Override
            public void onPixelCopyFinished(int copyResult) {
                if (copyResult == android.view.PixelCopy.SUCCESS) {
                    Log.d("CydeLin", "onPixelCopyFinished: \u6210\u529f");
                    callback.onSnapshot(path,compressedBitmap);

                }else{
                    Log.d("CydeLin", "onPixelCopyFinished: \u5931\u8d25");
                    callback.onSnapshot(path,null);
                }

            }
        }, new Handler(Looper.getMainLooper()));
    }


}
