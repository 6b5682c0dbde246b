/*
 * Inflates a layout with a phone field and a dial button. The button hands the trimmed number to
 * the dialer, or shows the hint as a toast when the field is empty.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.utils.ToastUtils;
import com.weilai.juanlijihe.R;

/** The dial pad: a typed number is handed to the phone's dialer. */
public class DialFragment extends Fragment {

    public static DialFragment newInstance() {
        return new DialFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dial, container, false);
        EditText phone = view.findViewById(R.id.et_phone);
        view.findViewById(R.id.btn_dial).setOnClickListener(v -> {
            // Spaces at both ends are cut, so "  12345 " becomes tel:12345 and a field holding
            // only spaces counts as empty.
            String number = phone.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showToast(getContext(), getString(R.string.telephone_number_hint));
                return;
            }
            // ACTION_DIAL only fills in the dialer; no call is placed until the user starts it
            // there.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        });
        return view;
    }
}
