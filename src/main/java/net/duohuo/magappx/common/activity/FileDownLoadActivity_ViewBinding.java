/*
 * Connects FileDownLoadActivity to its layout. The constructor looks up the file name text,
 * progress bar and open button by id, assigns them to the activity, and routes clicks on the open
 * button to openClick with the clicked view. unbind reverses this once, removing the click handler
 * and clearing all three fields, and throws if called again.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FileDownLoadActivity_ViewBinding<T extends FileDownLoadActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still remove the handler after the activity's openV field is
   * cleared.
   */
  private View openClickView;

  @UiThread
  public FileDownLoadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fileNameV = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileNameV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.down_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'openClick'");
    target.openV = Utils.castView(view, R.id.open, "field 'openV'", TextView.class);
    openClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fileNameV = null;
    target.progressBar = null;
    target.openV = null;

    openClickView.setOnClickListener(null);
    openClickView = null;

    this.target = null;
  }
}
