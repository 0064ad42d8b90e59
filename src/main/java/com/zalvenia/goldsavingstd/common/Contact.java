/*
 * Keeps a single ContactModel in a static field shared across the process; getContact returns null
 * until setContact has been called.
 */
package com.zalvenia.goldsavingstd.common;

import com.zalvenia.goldsavingstd.model.ContactModel;

public class Contact {
    private static ContactModel Contact;

    public static ContactModel getContact() {
        return Contact;
    }

    public static void setContact(ContactModel contact) {
        Contact = contact;
    }
}
