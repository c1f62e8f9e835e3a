/*
 * Builds a custom confirm/cancel dialog from the layout_exit_or_not layout with the Dialog style.
 * The Builder collects a title, text and a listener for each button, and an optional body view.
 * Its setters only store values. create() inflates a new layout each time and fills in the title.
 * It hides any button whose text is null and wires each other button to its listener with the
 * matching BUTTON_POSITIVE or BUTTON_NEGATIVE code. If a body view was given, it replaces the
 * layout's body container. Setters must therefore run before create(), and the returned dialog
 * still has to be shown by the caller.
 */
package welleza.stationterminal.sz.com.UI.settings.exitornot;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import welleza.stationterminal.sz.com.R;

public class mDialog extends Dialog {

    /**
     * The theme is a style resource id; create() always passes R.style.Dialog.
     */
    public mDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;

        /**
         * Either listener may be null; a button that has text but no listener is shown, but
         * clicking it does nothing.
         */
        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The view is only stored here. create() adds it to the body container after removing that
         * container's own children, so the view must not already have a parent when create() runs.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the Dialog title text
         *
         * @param title
         */
        public void setTitle(String title) {
            // Unlike the other setters, this returns void and cannot be chained; if it is never
            // called, the title view receives null.
            this.title = title;
        }

        /**
         * Set the positive button text and its listener
         *
         * @param positiveButtonText
         * @return
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and its listener
         *
         * @param negativeButtonText
         * @return
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public mDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final mDialog dialog = new mDialog(context,
                    R.style.Dialog);
            // The layout is inflated with no parent, so the root's XML layout params are not
            // applied; the params passed to addContentView below are used instead.
            final View layout = inflater.inflate(
                    R.layout.layout_exit_or_not, null);
            dialog.addContentView(layout, new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the title and the confirm button
            ((TextView) layout.findViewById(R.id.exitornot)).setText(title);
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.determine))
                        .setText(positiveButtonText);
                // A click does not dismiss the dialog on its own; the listener receives the dialog
                // and must call dismiss itself.
                if (positiveButtonClickListener != null) {
                    layout.findViewById(R.id.determine)
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The button code lets one listener registered for
                                            // both buttons tell which one was pressed.
                                            positiveButtonClickListener
                                                    .onClick(dialog,
                                                            DialogInterface.BUTTON_POSITIVE);
                                        }
                                    });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.determine).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.cancle))
                        .setText(negativeButtonText);
                // As with the positive button, dismissing is left to the listener.
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.cancle)
                            .setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            negativeButtonClickListener
                                                    .onClick(dialog,
                                                            DialogInterface.BUTTON_NEGATIVE);
                                        }
                                    });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.cancle).setVisibility(
                        View.GONE);
            }
            // set the custom content view
            if (contentView != null) {
                // replace the dialog body with the contentView
                ((RelativeLayout) layout.findViewById(R.id.exitornotlayout))
                        .removeAllViews();
                ((RelativeLayout) layout.findViewById(R.id.exitornotlayout))
                        .addView(contentView,
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.FILL_PARENT,
                                        ViewGroup.LayoutParams.FILL_PARENT));
            }
            // The same inflated layout is set as the window content again after it was added
            // above; the dialog is returned without being shown.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
