/*
 * Shows one document-history record as a row with three parts: a display name taken from the
 * record's URI, an icon chosen by file extension, and a click handler that passes the record to
 * the view callback. ButterKnife fills the three view fields at construction. bind() runs again
 * each time the row is reused for another record.
 */
package com.zenvafen.cameratranslator.selectdocument.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.cameratranslator.database.DocumentHistory;
import com.zenvafen.cameratranslator.FileUtil;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.selectdocument.vp.SelectDocumentContract;

public class SelectDocumentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.document_history_item_layout)
    RelativeLayout documentHistoryItemLayout;
    @BindView(R.id.document_history_name_text_view)
    TextView documentHistoryNameTextView;
    @BindView(R.id.document_icon_image_view)
    ImageView documentIconImageView;

    private SelectDocumentContract.SelectDocumentView selectDocumentView;

    public SelectDocumentViewHolder(@NonNull View itemView,
                                    SelectDocumentContract.SelectDocumentView selectDocumentView) {
        super(itemView);
        // Must run before bind(), since bind() writes to all three bound views.
        ButterKnife.bind(this, itemView);
        this.selectDocumentView = selectDocumentView;
    }

    public void bind(DocumentHistory documentHistory){
        Uri docUri = Uri.parse(documentHistory.getUri());
        String documentName = FileUtil.getFileNameWithoutExtension(itemView.getContext(), docUri);

        documentHistoryNameTextView.setText(documentName);
        // The listener is replaced on every bind, so a recycled row reports the record it now
        // shows rather than an earlier one.
        documentHistoryItemLayout.setOnClickListener(v ->selectDocumentView.clickDocumentHistory(documentHistory));

        int resourceId = R.drawable.ic_pdf;
        // Matching is exact and case-sensitive, so "DOCX" or any unlisted extension falls through
        // to the PDF icon. A null extension throws NullPointerException from the string switch.
        switch (documentHistory.getExtension()){
            case "doc":
            case "docx":
                resourceId = R.drawable.ic_word;
                break;
            case "txt":
                resourceId = R.drawable.ic_txt;
                break;
            case "rtf":
                resourceId = R.drawable.icon_rtf;
                break;
            case "odt":
                resourceId = R.drawable.icon_odt;
                break;
            case "pdf":
            default:
                resourceId = R.drawable.ic_pdf;
                break;
        }
        documentIconImageView.setImageResource(resourceId);

    }
}
