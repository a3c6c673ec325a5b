/*
 * Wraps SimpleDraweeView. The setters store a size, a postprocessor and a controller listener, and
 * each loadView builds a new image request from them, so they must be set before the load they
 * should affect. Rounding changes go straight to the view's hierarchy and stay for later loads.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

import java.io.File;

/** A Fresco image view that loads a url over a placeholder. */
public class FrescoImageView extends SimpleDraweeView {

	/**
	 * 0 in either value means no resize.
	 */
	int width, height;

	Postprocessor postprocessor;

	ControllerListener controllerListener;

	public FrescoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Pictures are decoded at no more than this size. */
	public void setWidthAndHeight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setPostProcessor(Postprocessor postprocessor) {
		this.postprocessor = postprocessor;
	}

	/** Told when each picture is set or fails. */
	public void setControllerListener(ControllerListener controllerListener) {
		this.controllerListener = controllerListener;
	}

	/** A circle whose outside is painted in color (the background it sits on). */
	public void setCircle(int color) {
		getHierarchy().setRoundingParams(RoundingParams.asCircle().setOverlayColor(color));
	}

	public void asCircle() {
		getHierarchy().setRoundingParams(RoundingParams.asCircle());
	}

	/**
	 * Rounds the corners by radius rather than making a circle.
	 */
	public void asCircle(int radius) {
		getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
	}

	/** An empty url shows the placeholder only. */
	public void loadView(String url, int placeholder) {
		getHierarchy().setPlaceholderImage(placeholder);
		// An empty or null url gives no request, so the controller shows only the placeholder.
		ImageRequestBuilder request = TextUtils.isEmpty(url) ? null : ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
		if (request != null && width > 0 && height > 0) {
			request.setResizeOptions(new ResizeOptions(width, height));
		}
		// Passing the old controller lets Fresco reuse it instead of making a new one for each
		// load.
		setController(Fresco.newDraweeControllerBuilder().setOldController(getController()).setControllerListener(controllerListener)
				.setImageRequest(request == null ? null : request.setPostprocessor(postprocessor).build()).build());
	}

	/** round: shown as a circle. */
	public void loadView(String url, int placeholder, boolean round) {
		if (round) {
			RoundingParams params = getHierarchy().getRoundingParams();
			// Keeps the existing rounding, such as setCircle's overlay color, and adds the circle;
			// with round false, rounding stays as it was.
			getHierarchy().setRoundingParams((params == null ? new RoundingParams() : params).setRoundAsCircle(true));
		}
		loadView(url, placeholder);
	}

	public void loadCircleView(String url, int placeholder, boolean round) {
		// Same as loadView with round.
		loadView(url, placeholder, round);
	}

	public void loadLocalImage(String path, int placeholder) {
		// Turns a file path into a file uri and loads it like a url.
		loadView(Uri.fromFile(new File(path)).toString(), placeholder);
	}
}
