package unnamed;

/** What a dialog's confirm and close buttons tell its caller. */
public interface DialogListener {

    void onConfirm();

    /**
     * Called when the close button dismisses the dialog without confirming.
     */
    void onClose();
}
