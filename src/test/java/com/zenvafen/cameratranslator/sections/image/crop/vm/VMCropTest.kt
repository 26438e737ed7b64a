/*
 * Tests the crop view model directly, pairing it with a CropImageView built in code so that corner
 * detection and cropping run as they do on screen. openCrop starts the model on a generated
 * picture, waits for its page, decodes the page's bitmap and hands it to the view, after which the
 * page carries corner points. next() presses the header's Next icon, lets the view answer the
 * page's save event through processEvent, and decodes the image named in the OpenOcr message. The
 * order is required: the bitmap must be decoded before setBitmapToCrop, and the save event is read
 * only after Next has been clicked.
 */
package com.zenvafen.cameratranslator.sections.image.crop.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sellevex.helper.languages.selector.view.UnpaidPremiumHelper
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.image.crop.InputCropActivity
import com.zenvafen.cameratranslator.model.image.ImageCrop
import com.zenvafen.cameratranslator.repositories.file.FileRepositoryImpl
import com.zenvafen.cameratranslator.sections.image.crop.R
import com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem
import com.zenvafen.cameratranslator.sections.image.crop.messages.UIMessageCrop
import com.zenvafen.cameratranslator.sections.image.crop.processEvent
import com.zenvafen.cameratranslator.sections.image.crop.setBitmapToCrop
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.language.LanguageHistoryV2Impl
import java.io.File
import me.pqpo.smartcropperlib.view.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VMCropTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every UI message the model posts; next() finds the OpenOcr message here.
     */
    private val messages = mutableListOf<Any>()

    /** A white gallery picture with a black page from (100, 50) to (300, 250). */
    private fun galleryPicture(): Uri {
        // A 400 by 300 white picture; the black rectangle is 200 by 200, from (100, 50) to (300,
        // 250).
        val picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.WHITE)
        Canvas(picture).drawRect(100f, 50f, 300f, 250f, Paint().apply { color = Color.BLACK })
        val file = File(context.filesDir, "gallery.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, running queued main-looper work between checks; on timeout
        // it returns quietly and the later assertions report the failure.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Opens the crop of the gallery picture; returns its page, shown in a crop view. */
    private fun openCrop(vm: VMCrop, view: CropImageView): VMItem {
        // Registered before initVM, so no message posted while the model starts is missed.
        vm.uiEventComunicator.uiEventLiveData.observeForever { m -> m?.let(messages::add) }
        vm.initVM(InputCropActivity(galleryPicture(), false, Section.ScanSection))
        waitFor { vm.images.size > 0 }
        // The wait guarantees one item, so getItem(0) is not null here.
        val item = vm.images.getItem(0)!!
        // The page loads its picture, and the crop view finds its corners.
        item.imageCrop.get()!!.bitmap = BitmapFactory.decodeFile(item.imageCrop.get()!!.file.path)
        // The view receives the decoded bitmap, and the corners it detects end up stored on the
        // page.
        setBitmapToCrop(view, item.imageCrop.get(), item)
        return item
    }

    /** Taps "Next" and lets the crop view answer the page's save event; returns the image OCR gets. */
    private fun next(vm: VMCrop, item: VMItem, view: CropImageView): Bitmap {
        // Next is found by its icon among the header's right-hand icons, not by position; first()
        // throws if it is missing.
        val header = vm.headerBinding.adapterIconsHeaderRight!!
        (0 until header.itemCount).map { header.getObjForPosition(it) }
            .first { it.icon.get() == R.drawable.app_icon_next }.onClick()
        // Clicking Next leaves a save event on the page; processEvent has the view answer it,
        // after which the model posts OpenOcr.
        processEvent(view, item.bitmapEvent.get(), item.imageCrop.get(), item)
        waitFor { messages.any { it is UIMessageCrop.OpenOcr } }
        // single() also checks that Next produced exactly one OpenOcr message.
        val input = messages.filterIsInstance<UIMessageCrop.OpenOcr>().single().input
        return BitmapFactory.decodeFile(input.image.path)
    }

    private fun vm(): VMCrop {
        // The same language helper instance is given to both the language history and the model.
        val languageHelper = LanguageHelperImpl(context, true)
        return VMCrop(
            UnpaidPremiumHelper(), LanguageHistoryV2Impl(context, languageHelper, "en", "es"),
            languageHelper, FileRepositoryImpl(context)
        )
    }

    @Test
    fun theCornersFoundOnAGalleryPictureDecideTheImageOcrGets() {
        val vm = vm()
        val view = CropImageView(context)
        val item = openCrop(vm, view)

        // The corners found are those of the black page, in the order top left, top right, bottom
        // right, bottom left.
        assertEquals(listOf(Point(100, 50), Point(300, 50), Point(300, 250), Point(100, 250)), item.imageCrop.get()!!.points!!.toList())
        val ocrImage = next(vm, item, view)
        // Cropping to those corners gives 300 minus 100 by 250 minus 50, that is 200 by 200.
        assertEquals(200 to 200, ocrImage.width to ocrImage.height)
    }

    @Test
    fun movedCornersDecideTheImageOcrGets() {
        val vm = vm()
        val view = CropImageView(context)
        val item = openCrop(vm, view)

        // The user drags the corners onto the left half of the picture.
        listOf(Point(0, 0), Point(200, 0), Point(200, 300), Point(0, 300))
            .forEachIndexed { i, p -> item.imageCrop.get()!!.points!![i]!!.set(p.x, p.y) }
        // The moved corners span 200 by 300, so OCR gets the left half of the picture and not the
        // detected page.
        val ocrImage = next(vm, item, view)
        assertEquals(200 to 300, ocrImage.width to ocrImage.height)
    }

    @Test
    fun deletingTheLastPageLeavesTheOtherPageForOcr() {
        val vm = vm()
        val view = CropImageView(context)
        val picture = File(galleryPicture().path!!)
        // The two files are identical, so either page crops to the same 200 by 200 page; copyTo
        // with true overwrites any copy already there.
        val pages = listOf(picture, picture.copyTo(File(context.filesDir, "gallery2.png"), true)).map { ImageCrop(it) }
        vm.uiEventComunicator.uiEventLiveData.observeForever { m -> m?.let(messages::add) }
        vm.initVM(InputCropActivity(pages, false, Section.ScanSection))
        // Both pages must be in the list before one of them is deleted.
        waitFor { vm.images.size == 2 }

        // The screen opens on the last page, which the user deletes.
        vm.deleteImage(vm.images.getItem(1)!!)
        // After the deletion the remaining page is item 0, and its bitmap and corners are set up
        // the same way openCrop does it.
        val item = vm.images.getItem(0)!!
        item.imageCrop.get()!!.bitmap = BitmapFactory.decodeFile(item.imageCrop.get()!!.file.path)
        setBitmapToCrop(view, item.imageCrop.get(), item)
        val ocrImage = next(vm, item, view)
        // The remaining page is cropped like a single page: 200 by 200.
        assertEquals(200 to 200, ocrImage.width to ocrImage.height)
    }
}
