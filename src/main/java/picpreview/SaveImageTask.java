/*
 * Runs downloadImage for the fragment's currentUrl on a PictureThreadUtils worker, then passes the
 * resulting path, or null on failure, to saveImageFile in onSuccess.
 */
package picpreview;

import com.luck.picture.lib.thread.PictureThreadUtils;

public class SaveImageTask extends PictureThreadUtils.SimpleTask {

    private final PicturePreviewFragment fragment;

    public SaveImageTask(PicturePreviewFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object result) {
        fragment.saveImageFile((String) result);
    }

    @Override
    public String doInBackground() {
        return fragment.downloadImage(fragment.currentUrl);
    }
}
