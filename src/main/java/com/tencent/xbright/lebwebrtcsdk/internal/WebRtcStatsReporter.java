/*
 * Polls playback statistics from a StatsSource on one scheduler thread and posts them as JSON to a
 * metrics endpoint. After start(), collectStats runs every 2 seconds and appends one sample per
 * ready report to pendingStats. flushStats runs every 10 seconds, wraps the accumulated array in a
 * bulk metric and clears it. The first collected report also triggers a one-off boot metric
 * carrying first-packet delays and device info. reportEnd builds a final metric and queues its
 * send on the executor that start() creates, and the device UUID is kept in default shared
 * preferences across app launches.
 */
package com.tencent.xbright.lebwebrtcsdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCStatsReport;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.twebrtc.Logging;

public class WebRtcStatsReporter {

   public static final boolean DEBUG = false;
   /**
    * Sampling period for collectStats. With the 10-second bulk period, a bulk post normally
    * carries about five samples (10 / 2), and fewer when the source is not ready.
    */
   public static final long STATS_INTERVAL_SECONDS = 2L;
   public static final long BULK_INTERVAL_SECONDS = 10L;
   public static final String TAG = "LEBWebRTCReporter";
   public static final String UUID_KEY = "lebwebrtc_uuid";
   public static final String BULK_PATH = "/report_metric_bulk";
   public static final String METRIC_PATH = "/report_metric";
   public static final String BOOT_METRIC = "lebwebrtc_client_boot";
   public static final String STATS_METRIC = "lebwebrtc_client_stats";
   public static final String END_METRIC = "lebwebrtc_client_end";
   public final StatsSource statsSource;
   public String uuid;
   /**
    * bulkUrl and metricUrl are derived from this value once, at construction. Change endpoints
    * through setBaseUrl so all three stay in step; assigning baseUrl alone leaves the derived URLs
    * unchanged.
    */
   public String baseUrl = "https://metrics.example";
   public String bulkUrl = baseUrl + BULK_PATH;
   public String metricUrl = baseUrl + METRIC_PATH;

   // The start-of-playback metric is sent once, with the first collected report.
   public boolean startPending = true;

   /**
    * Samples gathered since the last flush. Null means nothing is pending, and flushStats then
    * returns without posting an empty bulk.
    */
   public JSONArray pendingStats;

   /**
    * Created lazily in start() with one thread, so collectStats, flushStats and sends queued by
    * reportEnd run one at a time and pendingStats is touched by no other thread.
    */
   public ScheduledExecutorService executor;

   /**
    * Polled by the reporter, which calls getReport only after isReportReady returns true and skips
    * a null report.
    */
   public interface StatsSource {

      boolean isReportReady();

      LEBWebRTCStatsReport getReport();
   }

   public WebRtcStatsReporter(Context context, StatsSource statsSource) {
      // initUuid uses only the context, so it can run before statsSource is assigned.
      initUuid(context);
      this.statsSource = statsSource;
   }

   private void flushStats() {
      try {
         if (pendingStats == null) {
            return;
         }
         JSONObject metric = new JSONObject();
         metric.put("metric", STATS_METRIC);
         metric.put("bulk", pendingStats);
         // The array is detached before posting, so samples collected later start a fresh array.
         // If anything after this line throws, the exception is only logged and the detached batch
         // is not put back.
         pendingStats = null;
         String data = metric.toString();
         ReportSender.post(bulkUrl, data.getBytes(), stream -> {});
      } catch (Exception e) {
         Logging.e(TAG, "reportStats, " + e.toString());
      }
   }

   private void collectStats() {
      if (!statsSource.isReportReady()) {
         return;
      }
      LEBWebRTCStatsReport report = statsSource.getReport();
      if (report == null) {
         return;
      }
      // startPending is cleared even if the boot post fails, because reportStartPlayback catches
      // its own exceptions. The boot metric is therefore attempted once per reporter.
      if (startPending) {
         reportStartPlayback(report);
         startPending = false;
      }
      try {
         JSONObject statsObj = new JSONObject();
         statsObj.put("timestamp", System.currentTimeMillis());
         statsObj.put("uuid", uuid);

         // Rates are rounded to whole numbers. The frozen rate is multiplied by 1000 first to keep
         // three decimals, so 0.0234 is sent as 23.
         statsObj.put("video_dec_fps", Math.round(report.mVideoDecodeFps));
         statsObj.put("video_dec_avg_fps", Math.round(report.mVideoDecoderAvgFps));
         statsObj.put("video_render_fps", Math.round(report.mVideoRenderFps));
         statsObj.put("video_render_received", report.mVideoRenderReceived);
         statsObj.put("video_render_dropped", report.mVideoRenderDropped);
         statsObj.put("totalFrozenTime", report.mTotalFrozenTimeMs);
         statsObj.put("frozenRate_1e3", Math.round(report.mFrozenRate * 1000.0));
         statsObj.put("video_bitrate", report.mVideoBitrate);
         statsObj.put("video_frame_decoded", report.mFramesDecoded);
         statsObj.put("video_frame_dropped", report.mFramesDropped);
         statsObj.put("video_frame_received", report.mFramesReceived);
         statsObj.put("video_pkt_lost", report.mVideoPacketsLost);
         statsObj.put("video_pkt_received", report.mVideoPacketsReceived);
         statsObj.put("video_delay", report.mVideoDelayMs);
         statsObj.put("video_jitter_delay", report.mVideoJitterBufferDelayMs);
         statsObj.put("video_nack", report.mVideoNacksSent);

         statsObj.put("audio_pkt_lost", report.mAudioPacketsLost);
         statsObj.put("audio_pkt_received", report.mAudioPacketsReceived);
         statsObj.put("audio_bitrate", report.mAudioBitrate);
         statsObj.put("audio_delay", report.mAudioDelayMs);
         statsObj.put("audio_jitter_delay", report.mAudioJitterBufferDelayMs);
         statsObj.put("audio_nack", report.mAudioNacksSent);

         statsObj.put("rtt", report.mRTT);
         statsObj.put("avg_bitrate", report.mAverageBitRate);
         statsObj.put("playback_time", report.mPlayTimeMs);
         // Created only when a sample is ready, which keeps pendingStats null during intervals
         // with nothing to send.
         if (pendingStats == null) {
            pendingStats = new JSONArray();
         }
         pendingStats.put(statsObj);
      } catch (Exception e) {
         Logging.e(TAG, "collect stats failed" + e.toString());
      }
   }

   /**
    * Each call adds another pair of periodic tasks to the same executor, so calling it twice
    * doubles both the collection rate and the flush rate.
    */
   public void start() {
      if (executor == null) {
         executor = Executors.newScheduledThreadPool(1);
      }
      executor.scheduleAtFixedRate(this::flushStats, BULK_INTERVAL_SECONDS,
            BULK_INTERVAL_SECONDS, TimeUnit.SECONDS);
      executor.scheduleAtFixedRate(this::collectStats, STATS_INTERVAL_SECONDS,
            STATS_INTERVAL_SECONDS, TimeUnit.SECONDS);
   }

   public void stop() {
      try {
         if (executor != null) {
            // With the default scheduled-executor policy, shutdown cancels the periodic tasks.
            // Samples collected since the last flush are then not posted, while a send already
            // queued by reportEnd still runs. Call reportEnd before stop, because execute on a
            // shut-down executor is rejected and the rejection is only logged.
            executor.shutdown();
         }
      } catch (Exception e) {
         Logging.e(TAG, "stop got an exception" + e.toString());
      }
   }

   /**
    * Reuses the id stored under UUID_KEY, or generates a random UUID and stores it. apply() writes
    * asynchronously, but the id is usable immediately.
    */
   private void initUuid(Context context) {
      if (uuid != null && !uuid.isEmpty()) {
         return;
      }
      SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
      String myUuid = pref.getString(UUID_KEY, null);
      if (myUuid == null || myUuid.isEmpty()) {
         myUuid = UUID.randomUUID().toString();
         SharedPreferences.Editor editor = pref.edit();
         editor.putString(UUID_KEY, myUuid);
         editor.apply();
      }
      uuid = myUuid;
      Logging.w(TAG, "uuid: " + uuid);
   }

   /**
    * Runs on the scheduler thread from collectStats and posts synchronously to the single-metric
    * URL rather than the bulk URL.
    */
   private void reportStartPlayback(LEBWebRTCStatsReport report) {
      try {
         JSONObject metric = new JSONObject();
         metric.put("metric", BOOT_METRIC);
         metric.put("timestamp", System.currentTimeMillis());
         metric.put("uuid", uuid);
         addStartPlaybackStats(metric, report);
         addDeviceInfo(metric);
         String data = metric.toString();
         ReportSender.post(metricUrl, data.getBytes(), stream -> {});
      } catch (Exception e) {
         Logging.e(TAG, "reportStartPlayback, " + e.toString());
      }
   }

   /**
    * Shared by the boot and end metrics so the server can group both by device.
    */
   private void addDeviceInfo(JSONObject obj) throws JSONException {
      obj.put("platform", "Android");
      obj.put("android_sdk", Build.VERSION.SDK_INT);
      obj.put("release", Build.VERSION.RELEASE);
      obj.put("brand", Build.BRAND);
      obj.put("device", Build.DEVICE);
      obj.put("id", Build.ID);
      obj.put("hardware", Build.HARDWARE);
      obj.put("manufacture", Build.MANUFACTURER);
      obj.put("model", Build.MODEL);
      obj.put("product", Build.PRODUCT);
   }

   /**
    * The JSON is built and the report is read on the caller's thread, and only the network send is
    * queued on the executor.
    */
   public void reportEnd(EndState endState) {
      Logging.d(TAG, "reportEnd, " + endState.name());
      try {
         JSONObject metric = new JSONObject();
         metric.put("metric", END_METRIC);
         metric.put("timestamp", System.currentTimeMillis());
         metric.put("uuid", uuid);
         metric.put("end_state", endState.getCode());
         addDeviceInfo(metric);
         // A start failure carries no playback stats, so the report is not consulted. Otherwise
         // the same fields as a periodic sample are added when a report is available.
         if (endState != EndState.END_BY_START_FAILED && statsSource.isReportReady()) {
            LEBWebRTCStatsReport report = statsSource.getReport();
            if (report != null) {
               metric.put("video_dec_fps", Math.round(report.mVideoDecodeFps));
               metric.put("video_dec_avg_fps", Math.round(report.mVideoDecoderAvgFps));
               metric.put("video_render_fps", Math.round(report.mVideoRenderFps));
               metric.put("video_render_received", report.mVideoRenderReceived);
               metric.put("video_render_dropped", report.mVideoRenderDropped);
               metric.put("totalFrozenTime", report.mTotalFrozenTimeMs);
               metric.put("frozenRate_1e3", Math.round(report.mFrozenRate * 1000.0));
               metric.put("video_bitrate", report.mVideoBitrate);
               metric.put("video_frame_decoded", report.mFramesDecoded);
               metric.put("video_frame_dropped", report.mFramesDropped);
               metric.put("video_frame_received", report.mFramesReceived);
               metric.put("video_pkt_lost", report.mVideoPacketsLost);
               metric.put("video_pkt_received", report.mVideoPacketsReceived);
               metric.put("video_delay", report.mVideoDelayMs);
               metric.put("video_jitter_delay", report.mVideoJitterBufferDelayMs);
               metric.put("video_nack", report.mVideoNacksSent);

               metric.put("audio_pkt_lost", report.mAudioPacketsLost);
               metric.put("audio_pkt_received", report.mAudioPacketsReceived);
               metric.put("audio_bitrate", report.mAudioBitrate);
               metric.put("audio_delay", report.mAudioDelayMs);
               metric.put("audio_jitter_delay", report.mAudioJitterBufferDelayMs);
               metric.put("audio_nack", report.mAudioNacksSent);

               metric.put("rtt", report.mRTT);
               metric.put("avg_bitrate", report.mAverageBitRate);
               metric.put("playback_time", report.mPlayTimeMs);
            }
         }
         executor.execute(() -> sendMetric(metric));
      } catch (Exception e) {
         Logging.e(TAG, "reportEnd, " + e.toString());
      }
   }

   /**
    * Later posts use the new endpoints, including periodic ones, because each post reads bulkUrl
    * or metricUrl when it is made.
    */
   public void setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      bulkUrl = baseUrl + BULK_PATH;
      metricUrl = baseUrl + METRIC_PATH;
   }

   private void sendMetric(JSONObject metric) {
      ReportSender.post(metricUrl, metric.toString().getBytes(), stream -> {});
   }

   /**
    * When one put throws, the exception is logged and the remaining fields are skipped, but the
    * caller still sends the metric.
    */
   public void addStartPlaybackStats(JSONObject obj, LEBWebRTCStatsReport report) {
      try {
         obj.put("video_width", report.mFrameWidth);
         obj.put("video_height", report.mFrameHeight);

         obj.put("video_first_pkt_delay", report.mFirstVideoPacketDelayMs);
         obj.put("video_first_frame_delay", report.mFirstFrameRenderDelayMs);

         obj.put("audio_first_pkt_delay", report.mFirstAudioPacketDelayMs);
      } catch (JSONException e) {
         Logging.e(TAG, "startPlaybackStats, " + e.toString());
      }
   }

   /**
    * The numeric code, not the name, is what reportEnd sends as end_state.
    */
   public enum EndState {
      END_BY_NORMAL_EXIT(0),
      END_BY_START_FAILED(1),
      END_BY_PLAYBACK_FAILED(2);

      public int getCode() {
         return code;
      }

      public final int code;
      EndState(int code) {
         this.code = code;
      }
   }
}
