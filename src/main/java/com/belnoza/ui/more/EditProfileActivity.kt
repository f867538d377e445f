/*
 * Lets the user edit the profile stored under the Hawk key "user" and send it through
 * UserViewModel. init fills the form from that stored User. The gender spinner, date picker,
 * address screen and image chooser with its crop dialog then update the fields mGender, mDob,
 * country and mImageFile. The save button runs isInputValid and then updateProfile, which sends
 * the image upload call only when mImageFile is set. A successful response overwrites the stored
 * User and returns RESULT_OK to the caller.
 */
package com.belnoza.ui.more

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityEditProfileBinding
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.UpdateProfileRequest
import com.belnoza.ui.authentication.AddAddressActivity
import com.belnoza.utils.ImageCropDialogUtil
import com.belnoza.utils.ImageCropDialogUtil.OnCropOKListener
import com.belnoza.utils.ImageUtil
import com.belnoza.utils.LogUtils
import com.belnoza.utils.StringUtils
import com.belnoza.utils.Utils
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.UserViewModel
import com.orhanobut.hawk.Hawk
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditProfileActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener, OnCropOKListener {


    private lateinit var mGenderAdapter: ArrayAdapter<String>
    /**
     * The array index doubles as the gender code: the spinner position goes straight into mGender,
     * so position 0, the placeholder, is what isInputValid rejects as no gender chosen.
     */
    private var genderOptions = arrayOf("Select Gender", "Male", "Female", "Other")
    private val TAG = EditProfileActivity::class.java.name
    /**
     * Holds the selected spinner position. It starts at 0 and is changed only by onItemSelected,
     * including the callback caused by initData's setSelection.
     */
    private var mGender = 0
    /**
     * Kept in dd-MM-yyyy form; it is filled from the stored User (or today's date) and replaced by
     * the date picker, then sent as-is in the request.
     */
    private var mDob: String? = null
    private lateinit var mBinding: ActivityEditProfileBinding
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    /**
     * The two request codes let onRequestPermissionsResult tell a storage answer from a camera
     * answer before re-running executePermissions.
     */
    private var MY_PERMISSIONS_REQUEST_STORAGE = 1001
    private var MY_PERMISSIONS_REQUEST_CAMERA = 1002
    /**
     * When non-null, updateProfile switches to updateProfileWithImage; it is only set by
     * uploadImage after a cropped bitmap was written to a file.
     */
    private var mImageFile: File? = null
    private var mCroppedImage: Bitmap? = null
    /**
     * Remembers the picked URI while the read-storage request (request code 0) is pending, so the
     * permission callback can load it into the crop view.
     */
    private var mCropImageUri: Uri? = null
    private var mCropImageView: CropImageView? = null
    private var mPhoneNo: String? = null
    /**
     * Request code of the image chooser started by executePermissions and matched in
     * onActivityResult.
     */
    private var REQUEST_CODE = 1030
    /**
     * Not bound to any field: it comes from the stored User or from the "countryName" extra
     * returned by the address screen.
     */
    private var country: String? = null
    private lateinit var mUserViewModel: UserViewModel

    /**
     * Returns true when the camera permission is missing, not when it is granted.
     */
    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for storage and camera separately with their own request codes. The chooser opens only
     * when camera access is already granted. Each grant comes back through
     * onRequestPermissionsResult, which calls this again, so the flow resumes until the chooser
     * starts.
     */
    private fun executePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_STORAGE)
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), MY_PERMISSIONS_REQUEST_CAMERA)
        } else {
            val intent = Utils.getPickImageChooserIntent(this)
            startActivityForResult(intent, REQUEST_CODE)
        }
    }


    /**
     * Opens the crop dialog with this activity as both context and OnCropOKListener, then resolves
     * the chosen image URI from the chooser result. The image is loaded into the crop view right
     * away, or deferred until the read permission is answered.
     */
    private fun getCaptureUri(data: Intent?) {
        val cropImageUtil = ImageCropDialogUtil.showCropDialog(data, this, this)
        mCropImageView = cropImageUtil.getmCropImageView()
        val dialog = cropImageUtil.getmDialog()
        var imageUri = Utils.getPickImageResultUri(data, this)

        // On API 23+ reading the picked URI may need the storage permission first.
        var requirePermissions = false
        // isUriRequiresPermissions is checked last, so it only runs on API 23+ when read-storage
        // is not yet granted; in that case loading moves to the request-code-0 branch of
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Utils.isUriRequiresPermissions(imageUri!!, this)) {
            mCropImageUri = imageUri
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 0)
            requirePermissions = true
        }
        if (!requirePermissions) {
            mCropImageView!!.setImageUriAsync(imageUri)
            try {
                // The bitmap is decoded only to test that the URI is a readable image; the crop
                // view loads its own copy asynchronously.
                val bitmap = Utils.getBitmapFromUri(this, imageUri!!)
                Log.d("path>>", bitmap.toString())
                // An unreadable image closes the crop dialog with a toast, so onCropOkay is never
                // reached for it.
                if (bitmap == null) {
                    if (dialog != null) {
                        if (dialog.isShowing) {
                            showToast("Please select valid image")
                            dialog.dismiss()
                        }
                    }
                }
            } catch (e: IOException) {
                Log.e(TAG, "bmp err>" + e.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The order matters: initVariables creates mBinding, which every later step uses. The spinner
     * listener is attached before initData so that setSelection with the stored gender reaches
     * onItemSelected and sets mGender.
     */
    private fun init() {
        initVariables()
        setListeners()
        setGenderSpinnerAdapter()
        initData()
        observerApiResponse()
    }

    private fun initData() {

        // Expects a User to be stored under "user" already; its name is also expected to be
        // non-null, since its length places the cursor at the end of the name field.
        var mUser = Hawk.get("user") as User

        mBinding.etName.setText(mUser.name)
        mBinding.etName.setSelection(mUser.name!!.length)
        mBinding.spinnerGender.setSelection(mUser.gender)
        mBinding.etEmail.setText(mUser.email)
        mBinding.etAddress.setText(mUser.address)
        mBinding.etPostalCode.setText(mUser.postalCode)
        country = mUser.country
        mDob = mUser.dob
        // With no stored birth date the field shows today's date in dd-MM-yyyy, two-digit day and
        // month, and that value is also what gets sent unless the user picks another.
        if (mDob == null) {

            val c = Calendar.getInstance()
            val df = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            df.applyPattern("dd-MM-yyyy")
            mDob = df.format(c.time)

        }
        mBinding.etDob.setText(mDob)
        // A null or empty phone number is normalised to "", so mPhoneNo is never null after
        // initData.
        if (mUser.phoneNo == null || mUser.phoneNo!!.length == 0) {
            mBinding.etContactNo.setText("")
            mPhoneNo = ""

        } else {
            mBinding.etContactNo.setText(mUser.phoneNo)
            mPhoneNo = mUser.phoneNo
        }

        // Glide is only asked to load when the stored image URL is non-empty; otherwise the
        // layout's default picture stays.
        if (!(mUser.profileImage == null || mUser.profileImage!!.length == 0)) {
            Glide.with(this)
                .load(mUser.profileImage)
                .into(mBinding.ivProfilePic)
        }
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this@EditProfileActivity, R.layout.activity_edit_profile)

        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)

    }

    /**
     * validateFirstName, inherited from BaseActivity, gates all other checks; when it fails this
     * returns false with whatever message it shows. Then gender must not be the placeholder and
     * mDob must be set. A phone number is optional, but if typed it must be exactly 10 characters:
     * "98765" fails, "" passes. Only the length is checked here, not the characters.
     */
    private fun isInputValid(): Boolean {
        var phoneNo = mBinding.etContactNo.text.toString()

        if (validateFirstName(mBinding.etName)) {
            if (mGender == 0) {
                showToast("Please select Gender")
                return false
            }

            if (mDob.isNullOrEmpty()) {
                showToast("Please select Date Of birth")
                return false
            }

            if (phoneNo.length > 0) {
                if (phoneNo.length != 10) {
                    showToast("Please enter 10 digit contact number")
                    return false
                }

            }

            return true
        }

        return false

    }

    private fun observerApiResponse() {

        // A successful disclaimer response only flips disclaimerPopup to 1 on the stored User;
        // errors are ignored. Nothing in this class sends that request.
        mMealPlanViewModel.disclaimerPopupResponse.observe(this, Observer {

            it?.let { resource ->
                if (resource.status == LiveResourceStatus.SUCCESS) {

                    var mUser = Hawk.get("user") as User
                    mUser.disclaimerPopup = 1
                    Hawk.put("user", mUser)

                } else if (resource.status == LiveResourceStatus.ERROR) {
                }
            }

        })

        mUserViewModel.updateProfileResponse.observe(this, Observer {
            it?.let { resource ->
                if (resource.status == LiveResourceStatus.SUCCESS) {

                    // A success with no User in the result leaves the screen open and shows
                    // nothing.
                    var user: User? = resource.data?.result

                    if (user != null) {

                        // Overwriting the Hawk entry is what makes other screens reading "user"
                        // see the edited profile.
                        Hawk.put("user", user)
                        setIntentResult()
                        onBackPressed()
                    }
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    showSnackBarFromTop(resource.message!!)

                } else {
                    showSnackBarFromTop(getString(R.string.something_went_wrong))
                }
            }
        })

        // Only a status of exactly 0 shows the progress indicator; null or any other value hides
        // it.
        mUserViewModel.getLoadingStatus().observe(this, Observer {
            when {
                it == null ||
                        it != 0 -> {
                    hidePrgress()
                }
                else -> {
                    showProgress()
                }
            }
        })
    }

    /**
     * Both the closed spinner view and each dropdown row are built by the base getView and
     * restyled with the asset font, the dark text colour and the textsize_7 dimension.
     */
    private fun setGenderSpinnerAdapter() {
        val font = Typeface.createFromAsset(assets, "fonts/Lato-Regular.ttf")

        val mGenderDataAdapter = object : ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, genderOptions) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v: TextView = super.getView(position, convertView, parent) as TextView
                v.typeface = font
                v.setTextColor(resources.getColor(R.color.text_color_dark))
                // COMPLEX_UNIT_PX is used because getDimension already returns the size converted
                // to pixels.
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_7))
                return v
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v: TextView = super.getView(position, convertView, parent) as TextView
                v.typeface = font
                v.setTextColor(resources.getColor(R.color.text_color_dark))
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_7))
                return v
            }
        }

        mGenderDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mGenderAdapter = mGenderDataAdapter
        mBinding.spinnerGender.adapter = mGenderAdapter
        mBinding.spinnerGender.onItemSelectedListener = this
    }

    /**
     * The empty result intent only carries RESULT_OK, telling the calling screen the profile was
     * saved.
     */
    private fun setIntentResult() {
        val resultIntent = Intent()
        this.setResult(Activity.RESULT_OK, resultIntent)
        onBackPressed()
    }

    private fun setListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.etDob.setOnClickListener(this)
        mBinding.rlNextBtn.setOnClickListener(this)
        mBinding.rlEditProfileBtn.setOnClickListener(this)
        mBinding.etAddress.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.et_dob -> {
                showDatePicker()
            }
            // The address screen's result comes back with request code 100 and is handled in
            // onActivityResult.
            R.id.et_address -> {

                val intent = Intent(this, AddAddressActivity::class.java)
                startActivityForResult(intent, 100)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            R.id.rl_next_btn -> {
                if (isInputValid()) {
                    updateProfile()

                }
            }
            R.id.rl_edit_profile_btn -> {

                executePermissions()
            }
        }
    }

    /**
     * The picker opens on the date parsed from mDob by Utils.convertStringToDate, or on today if
     * mDob is empty or does not parse.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        if (!mDob.isNullOrEmpty()) {
            val date: Date? = Utils.convertStringToDate(mDob!!)
            if (date != null) {

                calendar.time = date
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH)
                day = calendar.get(Calendar.DAY_OF_MONTH)
            }
        }

        val datePickerDialog = DatePickerDialog(
                this@EditProfileActivity, R.style.DateDialogTheme,
                { _, year, monthOfYear, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    var dobDate = ""
                    var dob: String? = null
                    var df = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    df.applyPattern("dd-MM-yyyy")
                    dob = df.format(calendar.time)

                    df = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    df.applyPattern("dd-MM-yyyy")
                    dobDate = df.format(calendar.time)
                    if (dob != null) {
                        try {
                            mBinding.etDob.setText(dobDate)
                            mDob = dobDate
                        } catch (e: Exception) {
                            Log.e(TAG, "Age>" + e.message)
                        }

                    }

                }, year, month, day)
        val cldr = Calendar.getInstance()
        // Capping the picker at the current time prevents choosing a birth date in the future.
        datePickerDialog.datePicker.maxDate = cldr.getTimeInMillis();

        datePickerDialog.show()
    }

    /**
     * Reads name, phone, address and postal code from the fields at send time. Gender, birth date
     * and country come from the tracked fields. mImageFile then decides between the plain and the
     * multipart-style image call.
     */
    private fun updateProfile() {

        var name = mBinding.etName.text.toString()
        var updateProfileRequest = UpdateProfileRequest()
        mPhoneNo = mBinding.etContactNo.text.toString()

        updateProfileRequest.name = name
        updateProfileRequest.dob = mDob
        updateProfileRequest.gender = mGender
        updateProfileRequest.phoneNo = mPhoneNo
        updateProfileRequest.address = mBinding.etAddress.text.toString()
        updateProfileRequest.postalCode = mBinding.etPostalCode.text.toString()
        updateProfileRequest.country = country

        // country can still be null here, from the stored User or a missing extra, so it is sent
        // as "" instead.
        if (updateProfileRequest.country == null) {
            updateProfileRequest.country = ""
        }
        if (updateProfileRequest.postalCode == null) {
            updateProfileRequest.postalCode = ""
        }
        if (updateProfileRequest.address == null) {
            updateProfileRequest.address = ""
        }

        if (mImageFile == null) {
            mUserViewModel.updateProfile(updateProfileRequest, this)
        } else {
            mUserViewModel.updateProfileWithImage(mImageFile!!, updateProfileRequest, this)

        }
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {

        // Position maps directly to the code sent: 1 Male, 2 Female, 3 Other, 0 none.
        mGender = (position)


    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * For the storage and camera codes, a grant re-runs executePermissions to continue toward the
     * chooser, and a denial ends the flow silently. Code 0 is the read request from getCaptureUri:
     * a grant loads the remembered URI into the crop view.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            // Walks permissions and grantResults in parallel by index; the count check keeps the
            // do-while from reading index 0 of an empty array.
            var permissionCount = permissions.size
            var i = 0

            if (permissionCount > 0) {
                do {

                    val permission = permissions.get(i)
                    val grantResult = grantResults.get(i)

                    if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {

                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            executePermissions()
                        }
                    }

                    i++
                } while (i < permissionCount)
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            var permissionCount = permissions.size
            var i = 0
            if (permissionCount > 0) {
                do {
                    val permission = permissions.get(i)
                    val grantResult = grantResults.get(i)
                    if (permission == Manifest.permission.CAMERA) {

                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            executePermissions()
                        }
                    }
                    i++
                } while (i < permissionCount)
            }
        } else if (requestCode == 0) {
            if (mCropImageUri != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mCropImageView?.setImageUriAsync(mCropImageUri)
            }
        }
    }

    /**
     * Writes the current cropped bitmap to a file and shows it as the profile preview; the actual
     * sending happens later in updateProfile. The local variable shadows the field, so the field
     * is only replaced when the file was created, keeping any earlier file on failure.
     */
    private fun uploadImage() {

        var mImageFile: File? = null
        if (mCroppedImage == null) {
            return
        }
        try {
            mImageFile = ImageUtil.getFileFromBitmap(mCroppedImage!!, this)
            mBinding.ivProfilePic.setImageBitmap(mCroppedImage)

        } catch (e: Exception) {
            LogUtils.lOGE(TAG, e.message)
        }
        if (mImageFile != null) {
            this.mImageFile = mImageFile
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored for both the chooser and the address screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                if (data != null)
                    getCaptureUri(data)
                else
                    getCaptureUri(null)

            } else if (requestCode == 100) {
                if (data != null) {

                    var latitude: Double = data.getDoubleExtra("latitude", 0.0)
                    var longitude: Double = data.getDoubleExtra("longitude", 0.0)
                    var address: String? = data.getStringExtra("address")
                    var city: String? = data.getStringExtra("city")
                    var state: String? = data.getStringExtra("state")
                    // country is replaced even when the extra is absent, which leaves it null
                    // until updateProfile substitutes "".
                    country = data.getStringExtra("countryName")
                    var zipcode: String? = data.getStringExtra("zipcode")

                    // An empty address from the address screen keeps whatever text the field
                    // already had.
                    if (!address.isNullOrEmpty()) {
                        mBinding.etAddress.setText(address)

                    }

                    // The postal code field takes the returned zipcode as-is. It stays editable
                    // only when none was returned, so a code supplied by the address screen cannot
                    // be typed over.
                    mBinding.etPostalCode.setText(zipcode)


                    if (StringUtils.isNullOrEmpty(zipcode)) {
                        mBinding.etPostalCode.setFocusable(true);
                        mBinding.etPostalCode.setFocusableInTouchMode(true);
                        mBinding.etPostalCode.setCursorVisible(true);
                    } else {
                        mBinding.etPostalCode.setFocusable(false);
                        mBinding.etPostalCode.setFocusableInTouchMode(false);
                        mBinding.etPostalCode.setCursorVisible(false);
                    }
                }
            }
        }
    }

    override fun onCropOkay(data: Intent?) {
        // Runs when the crop dialog is confirmed. A null crop clears mCroppedImage but leaves any
        // earlier mImageFile in place, so a previously cropped picture would still be sent.
        val croppedImage = mCropImageView!!.getCroppedImage()
        if (croppedImage != null) {

            mCroppedImage = croppedImage

            var captureUri = Utils.getPickImageResultUri(data, this)
            mCropImageView!!.setImageUriAsync(captureUri)

            // The path is worked out only for the debug log; uploadImage works from mCroppedImage,
            // not from this path.
            var uri = Utils.getImageUri(this, mCroppedImage!!)
            var path = ""
            if (uri == null) {
                // Falls back to the picked URI's own path when the cropped bitmap could not be
                // turned into a content URI.
                path = captureUri?.path!!
            } else {
                path = Utils.getRealPathFromURI(this, uri) ?: ""
            }

            Log.d("path>>", path)

            try {
                uploadImage()
            } catch (e: Exception) {
                Log.e(TAG, e.message.toString())
            }


        } else {
            mCroppedImage = null

        }
    }
}
