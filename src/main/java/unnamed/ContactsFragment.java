/*
 * Shows the device's phone contacts in a RecyclerView, one row per contact with its name and all
 * of its numbers. onCreateView builds the list and then either loads at once or asks for
 * READ_CONTACTS. onRequestPermissionsResult loads only if the request code matches and the first
 * result is granted. loadContacts fills the shared contacts list, which both the adapter and the
 * TitleItemDecoration were given. It then sorts that list and tells the adapter to redraw.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.view.indexbar.TitleItemDecoration;
import com.garberel.dianshang.bean.TelephoneBookBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's contacts (once the user allows reading them), grouped under the initials of their
 * names' pinyin; a tap hands the contact's first number to the dialer.
 */
public class ContactsFragment extends Fragment {
    /**
     * Request code that ties the permission answer in onRequestPermissionsResult back to the
     * request made in onCreateView.
     */
    public static final int CONTACTS_PERMISSION_REQUEST = 302;
    /**
     * One entry per contact, not per number, in display order. Loading replaces its contents in
     * place, and the list itself is never swapped out.
     */
    public final List<TelephoneBookBean> contacts = new ArrayList<>();
    public final BaseQuickAdapter<TelephoneBookBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<TelephoneBookBean, BaseViewHolder>(android.R.layout.simple_list_item_2, contacts) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, TelephoneBookBean contact) {
                    // Numbers are joined with two spaces, so a contact with "123" and "456" shows
                    // "123  456" on the second line.
                    holder.setText(android.R.id.text1, contact.getContactName())
                            .setText(android.R.id.text2, String.join("  ", contact.getContactNumbers()));
                }
            };

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(com.weilai.juanlijihe.R.layout.fragment_phone_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        list.addItemDecoration(new TitleItemDecoration(requireContext(), contacts, 0));
        // Taps open the dialer prefilled with the contact's first number. ACTION_DIAL only fills
        // in the number and does not place the call. A contact with no numbers does nothing.
        adapter.setOnItemClickListener((a, view, position) -> {
            List<String> numbers = contacts.get(position).getContactNumbers();
            if (!numbers.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numbers.get(0))));
            }
        });
        // If the permission was already granted the list loads at once. Otherwise loading waits
        // for the request result, and if the user denies it the list stays empty.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS_PERMISSION_REQUEST);
        }
        return list;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The grantResults length check covers an empty result array, which can arrive when the
        // request is interrupted.
        if (requestCode == CONTACTS_PERMISSION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    private void loadContacts() {
        // The phone query returns one row per number. Keying by contact id merges rows that share
        // a contact, so a contact with two numbers yields one entry holding both. LinkedHashMap
        // keeps the order in which contacts were first met.
        Map<Integer, TelephoneBookBean> byId = new LinkedHashMap<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            // query can return null; the loop condition then skips reading. Try-with-resources
            // closes the cursor only when it is non-null.
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes 0, 1 and 2 follow the order of the projection in columns.
                int id = cursor.getInt(0);
                TelephoneBookBean contact = byId.get(id);
                if (contact == null) {
                    contact = new TelephoneBookBean();
                    contact.setContactId(id);
                    contact.setContactName(cursor.getString(1));
                    // The pinyin index must be set before the sort below, because the sort reads
                    // the tag and the pinyin.
                    contact.indexByPinyin();
                    byId.put(id, contact);
                }
                // Runs for every row, including the first row of a new contact, so each number is
                // added exactly once.
                contact.addcontactNumber(cursor.getString(2));
            }
        }
        contacts.clear();
        contacts.addAll(byId.values());
        // false sorts before true, so contacts tagged "#" go to the end, and pinyin orders each
        // group. For example, tags A, #, B come out as A, B, #.
        contacts.sort(Comparator.comparing((TelephoneBookBean c) -> "#".equals(c.getTag())).thenComparing(TelephoneBookBean::getPinyin));
        adapter.notifyDataSetChanged();
    }
}
