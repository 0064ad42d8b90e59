/*
 * Holds registration screen state as LiveData. isValidInput checks a RegisterInputModel and flags
 * each bad field, while Register sends the form to the server on a background task and reports the
 * outcome through success. Register does no checking of its own, so input should pass isValidInput
 * first. loading stays true from the moment Register starts until the response or failure has been
 * handled on the main thread.
 */
package com.zalvenia.goldsavingstd.ViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvenia.goldsavingstd.common.ShortATask;
import com.zalvenia.goldsavingstd.common.ShortATaskEventListener;
import com.zalvenia.goldsavingstd.model.RegisterInputModel;
import com.zalvenia.goldsavingstd.service.APIService;
import com.zalvenia.goldsavingstd.service.AuthenService;
import com.zalvenia.goldsavingstd.service.RetrofitService;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterViewModel extends ViewModel {
    /**
     * Starts false, set in the constructor, and is true only while a Register call is in flight.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Each error field holds true when its input failed the last isValidInput check and null, not
     * false, when it passed, so observers must treat null as no error.
     */
    public MutableLiveData<Boolean> nameErr = new MutableLiveData<>();
    public MutableLiveData<Boolean> thaiidErr = new MutableLiveData<>();
    public MutableLiveData<Boolean> addressErr = new MutableLiveData<>();
    public MutableLiveData<Boolean> amphurErr = new MutableLiveData<>();
    public MutableLiveData<Boolean> provinceErr = new MutableLiveData<>();
    public MutableLiveData<Boolean> zipCodeErr = new MutableLiveData<>();
    public MutableLiveData<Boolean> telErr = new MutableLiveData<>();
    public MutableLiveData<Boolean> amtErr = new MutableLiveData<>();
    public MutableLiveData<Boolean> imgErr = new MutableLiveData<>();

    /**
     * Set after every Register attempt: true only for an HTTP 200 response, and false for any
     * other code or when the request threw.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>();

    public RegisterViewModel(){
        this.loading.setValue(false);
    }

    /**
     * Must be called on the main thread, because loading is updated with setValue before the task
     * starts; a new ShortATask is built on each call since an AsyncTask instance can run only
     * once.
     */
    public void Register(RegisterInputModel input){
        this.loading.setValue(true);
        ShortATask<Response> shortATask = new ShortATask<>(new ShortATaskEventListener<Response>() {
            @Override
            public Response doWhileRun() {
                // Runs on the background thread, which is required because call.execute() below is
                // a blocking request.
                APIService apiService = RetrofitService.create();
                AuthenService.getToken();
                Call<Void> call = apiService
                        .Register(
                                input.getImage(),
                                input.getCustname(),
                                input.getSavingAmt(),
                                input.getBankName(),
                                input.getBankID(),
                                input.getPaydate(),
                                input.getThaiid(),
                                input.getAddress(),
                                input.getAmphur(),
                                input.getProvince(),
                                input.getZipcode(),
                                input.getPhone());
                // Any failure, IO or otherwise, is logged and turned into a null result, which
                // doAfterGetResult reports as success false.
                try {
                    return call.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void doAfterGetResult(Response result) {
                // Only exactly 200 counts: a 201 or a 400 response both lead to success false.
                if(result!=null && result.code()==200){
                    success.setValue(true);
                }else {
                    success.setValue(false);
                }

                // Cleared after success is set, so observers of loading find the outcome already
                // in place.
                loading.setValue(false);
            }
        });
        shortATask.execute();
    }

    /**
     * Runs every check even after one fails, so all bad fields are flagged at once; err counts the
     * failures and the result is true only when it stays 0. Null and "" fail the text checks, but
     * whitespace such as " " passes.
     */
    public boolean isValidInput(RegisterInputModel model){
        int err = 0;
        //ชื่อ
        if(model.getCustname() == null || model.getCustname().equals("")){
            err++;
            this.nameErr.setValue(true);
        }else{
            this.nameErr.setValue(null);
        }

        //เลข 13 หลัก
        if(model.getThaiid() == null || !isValidThaiid(model.getThaiid())){
            err++;
            this.thaiidErr.setValue(true);
        }else{
            this.thaiidErr.setValue(null);
        }

        //ที่อยู่
        if(model.getAddress() == null || model.getAddress().equals("")){
            err++;
            this.addressErr.setValue(true);
        }else{
            this.addressErr.setValue(null);
        }

        //เขต/อำเภอ
        if(model.getAmphur() == null || model.getAmphur().equals("")){
            err++;
            this.amphurErr.setValue(true);
        }else{
            this.amphurErr.setValue(null);
        }

        //จังหวัด
        if(model.getProvince() == null || model.getProvince().equals("")){
            err++;
            this.provinceErr.setValue(true);
        }else{
            this.provinceErr.setValue(null);
        }

        //รหัสไปรษณีย์
        if(model.getZipcode() == null || model.getZipcode().equals("")){
            err++;
            this.zipCodeErr.setValue(true);
        }else{
            this.zipCodeErr.setValue(null);
        }

        //โทรศัพท์
        if(model.getPhone() == null || model.getPhone().equals("")){
            err++;
            this.telErr.setValue(true);
        }else{
            this.telErr.setValue(null);
        }

        //จำนวนเงิน
        if(model.getSavingAmt() == null || model.getSavingAmt() <=0){
            err++;
            this.amtErr.setValue(true);
        }else{
            this.amtErr.setValue(null);
        }

        if(err==0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Accepts exactly 13 ASCII digits and nothing else: "1234567890123" passes, while 12 digits,
     * 14 digits or "1234-567890123" fail.
     */
    private boolean isValidThaiid(String thaiid) {
        Pattern pattern = Pattern.compile("^[0-9]{13}$");
        Matcher matcher = pattern.matcher(thaiid);
        return matcher.matches();
    }
}
