/*
 * uploadPic either finishes at once for a pic marked isUpload, or starts an asynchronous upload
 * through Net whose Task callbacks end it. Each path ends in a single pic.uploaded call with true
 * or false.
 */
package net.duohuo.magappx.common.service.file;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Uploads the app's files to its server. A picture (its local file in pic.url) goes as the
 * multipart field "file" to API.Circle.uploadPicNew; the answer's data.aid becomes pic.aid. The
 * pic's callback hears the end; a pic already uploaded is not sent again.
 */
public class FileUploader {

    public void uploadPic(final RichContent.Pic pic) {
        // Already sent, so success is reported without touching the network or changing aid.
        if (pic.isUpload) {
            pic.uploaded(true);
            return;
        }
        Net net = Net.url(API.Circle.uploadPicNew);
        net.param("file", new File(pic.url));
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // On a failed answer aid keeps its earlier value.
                    pic.aid = result.getData().getString("aid");
                }
                pic.uploaded(result.success());
            }

            @Override
            public void onError() {
                // A request that yields no result is reported the same way as a failed answer.
                pic.uploaded(false);
            }
        });
    }
}
