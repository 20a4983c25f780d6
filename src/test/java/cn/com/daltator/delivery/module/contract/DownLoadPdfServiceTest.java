/*
 * Starts the contract download service the way Android would, with a url and a name extra. It then
 * waits for a file named after the name extra to appear under FileUtil.getPathDown() and checks
 * that file's bytes against the expected contract text.
 */
package cn.com.daltator.delivery.module.contract;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.utils.FileUtil;

/** A contract file downloaded by the service that its extras name. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadPdfServiceTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theContractIsDownloadedUnderItsName() throws Exception {
        // What Android does at the app's start: the download library's provider, declared in the manifest.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "cn.com.daltator.delivery.com.liulishuo.okdownload");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadPdfService.class)
                .putExtra("url", "https://update.example/contracts/C2026-001.pdf")
                .putExtra("name", "contract");
        // create() then startCommand(0, 1) run onCreate and then onStartCommand with no flags and
        // start id 1, the order Android uses for a first start.
        Robolectric.buildService(DownLoadPdfService.class, intent).create().startCommand(0, 1);
        // The file name is the name extra plus .pdf, so the name "contract" lands as contract.pdf.
        File file = new File(FileUtil.getPathDown(), "contract.pdf");
        StandIn.waitFor(file::exists);
        assertEquals("%PDF-1.4 contract C2026-001 of courier01", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
