/*
 * Feeds an AbsListView with square ImageViews, one per drawable name, taking the names either from
 * one of the static category arrays or from FuncApp.mImageList, depending on the category code
 * held in mCate. The code is fixed at construction. getCount, getItem and getView each map it to
 * the same source through parallel if-else chains, so a position refers to the same name in all
 * three. getView turns that name into a resource id with Resources.getIdentifier and sets it as
 * the view's background. Recycled views keep the size, padding and scale type set once from
 * mIconheight. Code "0" and any code the chains do not match both read FuncApp.mImageList, after
 * the constructors have called FuncApp.getImageList().
 */
package info.androidx.babylogf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Adding a category means adding an array and a matching branch in each of getCount, getItem and
 * getView. A branch missing from one of them makes that method fall through to FuncApp.mImageList
 * while the others use the array, so counts, names and images would disagree.
 */
public class SelectMarkAdapter extends BaseAdapter {

    /**
     * Used to create ImageViews and, on every getView call, for getResources() and
     * getPackageName(). It must be an Activity, because the constructors cast it to reach the
     * window's display.
     */
    private Context mContext;
    /**
     * Category code, matched by exact, case-sensitive equals. "0" and "a01" through "x01" select
     * sources, and anything else falls back to FuncApp.mImageList. It must not be null, since
     * every list method calls mCate.equals on it.
     */
    private String mCate;
    /**
     * Bitmap decoding options, built the same way by both constructors.
     */
    private BitmapFactory.Options mOpts;
    /**
     * Resources of mContext, captured once in the constructors; getView fetches resources again
     * through mContext on each call.
     */
    private Resources mResource;
    /**
     * Default display of the activity's window, kept so the constructors can read its pixel size.
     */
    private Display mDisplay;
    /**
     * Display width in pixels, read alongside the height in the constructors; the cell size below
     * depends only on the height.
     */
    private int mviewWidth = 0;
    /**
     * Display height in pixels; it alone decides whether mIconheight is scaled.
     */
    private int mviewHeight = 0;
    /**
     * Side length in pixels of every square cell. It stays 60 unless the display is taller than
     * 1280 pixels; then it becomes one twentieth of the height, e.g. 1920 gives 96 and 2560 gives
     * 128.
     */
    private int mIconheight = 60 ;

    private Bitmap bitmap;

    /**
     * Drawable names for category "a01", in display order: position n of the list shows entry n. A
     * name may appear in more than one category array, as "dmark55" does in the "g01", "w01" and
     * "x01" arrays.
     */
    public static final String[] mCatea01Ids = {
        "dmarka8", "dmarka9", "dmarka12", "dmarka13", "dmarka14", "dmarka15", "dmarka16", "dmarka17",
            "dmarka18", "dmarka19", "dmarka21", "dmarka25",
        "dmarkb0", "dmarkb14", "dmarkc16", "dmarkc18",
        "z0045", "z0062", "z0075", "z0076", "z0077", "z0083", 
        "z0117", "z0121", "z0122", "z0130", "z0135", "z0136", "z0139", "z0140", "z0145", "z0146", "z0147", "z0148", 
        "z0177", "z0181", "z0189", "z0191", "z0196", "z0197", "z0211", "z0214", "z0221", "z0222", "z0223", "z0226", "z0227", 
        "z0262",
        "z0292", "z0293", "z0294", "z0295", "z0297", "z0309",
        "z0314", "z0315", "z0316", "z0317", "z0318", "z0319", "z0320", "z0321", "z0322", "z0323", "z0324", "z0325", "z0326","z0327","z0328","z0329","z0330","z0331","z0332", "z0333", "z0334", "z0335", "z0336","z0337","z0338","z0339","z0340","z0341","z0342", "z0343", "z0344", "z0345", "z0346","z0347","z0348","z0349","z0350","z0351","z0352","z0353", "z0354", "z0355", "z0356", "z0357","z0358","z0359","z0360","z0361","z0362","z0363","z0364", "z0365", "z0366", "z0367", "z0368","z0369","z0370","z0371","z0372","z0373","z0374","z0375", "z0376", "z0378", "z0379", "z0380","z0381","z0382","z0383","z0384","z0385","z0386","z0387", "z0388", "z0389", "z0390", "z0391","z0392","z0393","z0394","z0395","z0396","z0397","z0398", "z0399", "z0400", "z0401", "z0402","z0403","z0404","z0405","z0406","z0407","z0408","z0409", "z0410", "z0411", "z0412", "z0413","z0414",
        "z0988", "z0989"
    };
    /**
     * Names for "b01". The comma after the last entry is legal in a Java array initializer and
     * adds no element, so length, and hence getCount, counts only the quoted names.
     */
    public static final String[] mCateb01Ids = {
        "dmark69","dmarka23","dmarkb21",
        "z0063", "z0064", 
        "z0112", 
        "z0114", 
        "z0123", "z0124", "z0125", "z0126", "z0127",
        "z0134", "z0137", 
        "z0141", "z0143",
        "z0215", "z0220",
        "z0281", "z0282", "z0283", "z0284", "z0285", "z0286", "z0287", "z0288",
        "z0311", 
        "z0415", "z0416", "z0417", "z0418", "z0419", "z0420", "z0421", "z0422", "z0423", "z0424", "z0425", "z0426", 
        "z0427",
    };
    /**
     * Names for "c01". Each entry must match a drawable resource name in this package, because
     * getView resolves it with getIdentifier under type "drawable".
     */
    public static final String[] mCatec01Ids = {
        "dmarka0", "dmarka24","dmarka26",
        "dmarka29",
        "z0043", 
        "z0051", 
        "z0053", 
        "z0113", 
        "z0116",
        "z0132", 
        "z0142", "z0144",
        "z0149",
        "z0244", "z0280",
        "z0428", "z0429", "z0430", "z0431", "z0432", "z0433", "z0434", "z0435", "z0436", "z0437", "z0438", "z0439", "z0440", "z0441", "z0442", "z0443", "z0444", "z0445", "z0446", "z0447", "z0448", "z0449", "z0450", "z0451", "z0452", "z0453", "z0454", "z0455", "z0456", "z0457", "z0458", "z0459", "z0460",
    };
     /**
      * Names for "d01". Entries with different prefixes are mixed, and the order written here is
      * exactly the order in which the cells appear.
      */
     public static final String[] mCated01Ids = {
        "dmark42", "dmarka64", "dmarka68", "dmarka69", 
        "dmarkb10", "dmarkb90","dmarkb91","dmarkb94","dmarkb95","dmarkb96","dmarkb99",
        "z0178", "z0203", "z0204", "z0246", "z0247", "z0248", "z0304", 
        "z0461", "z0462", "z0463", "z0464", "z0465", "z0466", "z0467", "z0468", "z0469", "z0470",
    };
     /**
      * Names for "e01". Its first entry is "z0312", listed ahead of the dmark names, so position 0
      * of this category shows that drawable.
      */
     public static final String[] mCatee01Ids = {
        "z0312", "dmark49", "dmark50", "dmark74", 
        "dmarka22", "dmarka60", 
        "dmarkb12", "dmarkb13", "dmarkb31", "dmarkb32", "dmarkb33", "dmarkb77", "dmarkb78", "dmarkb79",
        "z0120", "z0129", "z0131", 
        "z0308", 
        "z0471", "z0472", "z0473", "z0474", "z0475", "z0476", "z0477", "z0478", "z0479", "z0480", 
        "z0481", "z0482", "z0483", "z0484", "z0485", "z0486", "z0487", "z0488", "z0489", "z0490", 
        "z0491", "z0492", "z0493", "z0494", "z0495", "z0496", "z0497", "z0498", "z0499", "z0500", 
        "z0501", "z0502", "z0503", "z0504",
     };
      /**
       * Names for "f01". getItem returns these strings unchanged, so a caller of getItem receives
       * the drawable name, not a resource id.
       */
      public static final String[] mCatef01Ids = {
        "dmarka39", "dmarka40", "dmarka41", "dmarka42", "dmarka43", "dmarka44", "dmarka45", "dmarka46", "dmarka47", "dmarka48",
        "dmarka49", "dmarka50", "dmarka51", "dmarka52", "dmarka53", "dmarka54", "dmarka55", "dmarka56", "dmarka57", "dmarka58", 
        "dmarkb11", "dmarkb84", "dmarkb93","dmarkb97","dmarkb98",
        "dmarkc6",
        "dmarkc7", "dmarkc8",  "dmarkc9",  "dmarkc10", "dmarkc11", "dmarkc12", "dmarkc13", "dmarkc14",
        "z0118", "z0119",
        "z0133", "z0202", "z0206", "z0207", "z0209", "z0213",
        "z0224", "z0225", "z0263", "z0264", "z0265", "z0267", "z0268", "z0269", "z0270", "z0271",
        "z0272", "z0273", "z0274",
        "z0505", "z0506", "z0507", "z0508", "z0509", "z0510", "z0511", "z0512","z0513", "z0514", "z0515",  
        "z0516", "z0517", "z0518", "z0519","z0520", "z0521", "z0522", "z0523","z0524", "z0525", "z0526",      
    };
    /**
     * Names for "g01", shown in the written order; valid positions run from 0 to length minus one.
     */
    public static final String[] mCateg01Ids = {
        "dmark63","dmark55","dmark56","dmark57","dmark58","dmark59","dmark60","dmark61",
        "dmark62","dmark64","dmark65","dmark66","dmark67","dmark68","dmark84","dmark85",
        "dmark86", "dmark87","dmark88","dmark89","dmark90","dmark91","dmark92","dmark93","dmark94", "dmark95",
        "dmark96", "dmark97",  "dmark98", "dmark99",
        "dmarka1", "dmarka2", "dmarka3", "dmarka4",
        "dmarkb44", "dmarkb45", "dmarkb46", "dmarkb47", "dmarkb48", "dmarkb49",
        "dmarkb50", "dmarkb51", "dmarkb52", "dmarkb53", "dmarkb55", "dmarkb56", 
        "dmarkb57", "dmarkb58", "dmarkb59", "dmarkb60", "dmarkb61",
        "dmarkb62", "dmarkb63", "dmarkb64", "dmarkb65", "dmarkb66",
        "dmarkb67", "dmarkb68", "dmarkb69", "dmarkb70", "dmarkb71",
         "z0528", "z0529", "z0530","z0531","z0532","z0533", 
        "z0534", "z0535", "z0536","z0537","z0538","z0539",
        "z0540", "z0541", "z0542","z0543","z0544","z0545", 
        "z0546", "z0547", "z0548","z0549","z0550","z0551",
        "z0552", "z0553", "z0554",
        "z0555",
    };
    /**
     * Names for "h01": 3 + 7 + 2 + 2 + 1 = 15 entries across its lines, so getCount returns 15 and
     * valid positions are 0 to 14.
     */
    public static final String[] mCateh01Ids = {
        "dmark75", "dmark70","dmark78",
        "dmarkb34", "dmarkb35", "dmarkb36",  "dmarkb72", "dmarkb73", "dmarkb74", "dmarkb75",
        "z0275", "z0276",
        "z0277", "z0278", 
        "z0556",
    };
        
    /**
     * Names for "i01". Adding or removing a name here changes getCount at once, because the count
     * is read from the array length rather than stored.
     */
    public static final String[] mCatei01Ids = {
        "dmark8", "dmark9", "dmark10","dmark11","dmark12","dmark13","dmark14",
        "dmark15", "dmark16", "dmark17", "dmark18", "dmark19", "dmark20",
        "dmark21", "dmark22", "dmark23", "dmark24", "dmark25", "dmark26",
        "dmark27", "dmark28", "dmark29", "dmark30", "dmark31",
        "dmarka98",
        "dmarkb37", "dmarkb38", "dmarkb39",
        "z0054", "z0055", "z0056", "z0057", "z0058",
        "z0190", 
        "z0557", "z0558", "z0559", "z0560", "z0561", "z0562", "z0563",
    };
    /**
     * Names for "j01". Being public static final fixes the array reference but not its slots, so a
     * write into an element changes what every adapter instance shows for this category.
     */
    public static final String[] mCatej01Ids = {
        "dmarka70", "dmarka96", "dmarka97",
        "dmarkb2", "dmarkb3", "dmarkb4", "dmarkb20", 
        "dmarkb40", "dmarkb41", "dmarkb42", "dmarkb43", 
        "z0027", "z0035",
        "z0200", "z0217",
        "z0290", "z0291",
        "z0564", "z0565", "z0566", "z0567", "z0568", "z0569",
        "z0570", "z0571", "z0572", "z0573", "z0574", "z0575",
        "z0576", "z0577", "z0578", "z0579", "z0580", "z0581",
        "z0582", "z0583", "z0584", "z0585", "z0586",
    };
    /**
     * Names for "k01", the longest category array. Names are resolved one per getView call, so
     * only cells the list actually asks for pay for the getIdentifier lookup.
     */
    public static final String[] mCatek01Ids = {
        "dmark76", 
        "dmarkb86", "dmarkb87", "dmarkb88", "dmarkb89", "dmarkb92",
        "z0003", "z0004", "z0005", "z0006", "z0007", "z0008",
        "z0044", "z0046", "z0047", "z0048", "z0049", "z0050", "z0052", 
        "z0065", "z0066", 
        "z0150", "z0151", "z0152", "z0153", "z0154", "z0155", "z0156", "z0157", "z0158",
        "z0159", "z0160", "z0161", "z0162", "z0163", "z0164", "z0165", "z0166", "z0167",
        "z0168", "z0169", "z0170", "z0171", "z0172", "z0173", "z0174", "z0175", 
        "z0210", 
        "z0230", "z0231", "z0232", "z0233", "z0234", "z0235", "z0236", "z0237", "z0238",
        "z0239", "z0240", "z0241", "z0242", "z0243",
        "z0296", "z0298", "z0299",
        "z0587", "z0588", "z0589", "z0590", "z0591", "z0592", "z0593", "z0594", "z0595", "z0596", "z0597", "z0598", "z0599", "z0600", "z0601", "z0602", "z0603", "z0604", "z0605", "z0606", 
        "z0607", "z0608", "z0609", "z0610", "z0611", "z0612", "z0613", "z0614", "z0615", "z0616", "z0617", "z0618", "z0619", "z0620", "z0621", "z0622", "z0623", "z0624", "z0625", "z0626", 
        "z0627", "z0628", "z0629", "z0630", "z0631", "z0632", "z0633", "z0634", "z0635", "z0636", "z0637", "z0638", "z0639", "z0640", "z0641", "z0642", "z0643", "z0644", "z0645", "z0646", 
        "z0647", "z0648", "z0649", "z0650", "z0651", "z0652", "z0653", "z0654", "z0655", "z0656", "z0657", "z0658", "z0659", "z0660", "z0661", "z0662", "z0663", "z0664", "z0665", "z0666", 
        "z0667", "z0668", "z0669", "z0670", "z0671", "z0672", "z0673", "z0674", "z0675", "z0676", "z0677", "z0678", "z0679", "z0680", "z0681", "z0682", "z0683", "z0684", "z0685", "z0686", 
        "z0687", "z0688", "z0689", "z0690", "z0691", "z0692", "z0693", "z0694", "z0695", "z0696", "z0697", "z0698", "z0699", "z0700", "z0701", "z0702", "z0703", "z0704", "z0705", "z0706", 
        "z0707", "z0708", "z0709", "z0710", "z0711", "z0712", "z0713", "z0714", "z0715", "z0716", "z0717", "z0718", "z0719", "z0720", "z0721", "z0722", "z0723", "z0724", "z0725", "z0726", 
        "z0727", "z0728", "z0729", "z0730", "z0731", "z0732", "z0733", "z0734", "z0735", "z0736", "z0737", "z0738", "z0739", "z0740", "z0741", "z0742", "z0743", "z0744", "z0745", "z0746", 
        "z0747", "z0748", "z0749", "z0750", "z0751", "z0752", "z0753", "z0754", "z0755", "z0756", "z0757", "z0758", "z0759", "z0760", "z0761", "z0762", "z0763", "z0764", "z0765", "z0766", 
        "z0767", "z0768", "z0769", "z0770", "z0771", "z0772", "z0773", "z0774", "z0775", "z0776", "z0777", "z0778", "z0779", "z0780", "z0781", "z0782", "z0783", "z0784", "z0785", "z0786", 
        "z0787", "z0788", "z0789", "z0790", "z0791", "z0792", "z0793", "z0794", "z0795", "z0796", "z0797", "z0798", "z0799", "z0800", "z0801", "z0802", "z0803", "z0804", "z0805", "z0806", 
        "z0807", "z0808", "z0809", "z0810", "z0811", "z0812", "z0813", "z0814", "z0815", "z0816", "z0817", "z0818", "z0819", "z0820", "z0821", "z0822", "z0823", "z0824", "z0825", "z0826", 
        "z0827", "z0828", "z0829", "z0830", "z0831", "z0832", "z0833", "z0834", "z0835", "z0836", "z0837", "z0838", "z0839", "z0840", "z0841", "z0842", "z0843", "z0844", "z0845", "z0846", "z0847",
    };
    /**
     * Names for "l01": 1 + 1 + 1 + 8 + 1 + 1 + 1 + 3 = 17 entries, so its positions are 0 to 16.
     */
    public static final String[] mCatel01Ids = {
        "z0313", 
        "dmarka11", 
        "dmarkc26",
        "z0101", "z0106", "z0107", "z0108", "z0109", "z0110", "z0111", "z0128",
        "z0176", 
        "z0179", 
        "z0183", 
        "z0186", "z0187", "z0188",
    };
     /**
      * Names for "m01", read by the "m01" branch in each of the three list methods.
      */
     public static final String[] mCatem01Ids = {
        "dmark53","dmark54","dmark71",
        "dmarka5", "dmarka66","dmarka67","dmarka99",
        "dmarkb1", "dmarkb28",
        "dmarkc27",
        "z0022", "z0023", "z0024", "z0025", "z0026", 
        "z0034",
        "z0042",
        "z0067", "z0068", "z0069", "z0070", "z0071", "z0072", "z0073", "z0074", "z0084", "z0085", "z0086", "z0087",
        "z0088", "z0089", "z0090", "z0091", "z0092", "z0093", 
        "z0094", "z0095", "z0096", "z0097", "z0098", "z0099", "z0100", 
        "z0102", "z0103", "z0104", "z0105", 
        "z0193", "z0194", "z0195", 
        "z0305", "z0306", "z0307",
        "z0849", "z0850", "z0851", "z0852", "z0853", "z0854", "z0855", "z0856", "z0857", "z0858",
        "z0859", "z0860", "z0861", "z0862", "z0863", "z0864", "z0865", "z0866", 
    };
    /**
     * Names for "n01": 10 + 10 + 5 dmarka names plus 2 z names, 27 entries in all.
     */
    public static final String[] mCaten01Ids = {
        "dmarka71", "dmarka72", "dmarka73", "dmarka74", "dmarka75", "dmarka76", "dmarka77", "dmarka78", "dmarka79", "dmarka80",
        "dmarka81", "dmarka82", "dmarka83", "dmarka84", "dmarka85", "dmarka86", "dmarka87", "dmarka88", "dmarka89", "dmarka90", 
        "dmarka91", "dmarka92", "dmarka93", "dmarka94", "dmarka95",
        "z0300", "z0301",
    };
    /**
     * Names for "o01": 3 + 3 + 10 = 16 entries, positions 0 to 15.
     */
    public static final String[] mCateo01Ids = {
        "dmark44", "dmark80","dmarkb80",
        "z0180", "z0182", "z0185", "z0867", "z0868", "z0869", "z0870", "z0871", "z0872", "z0873", "z0874", "z0875", "z0876",
    };
    /**
     * Names for "p01". Cells follow this order, so the dmark names on the first line come before
     * the z names.
     */
    public static final String[] mCatep01Ids = {
        "dmarka10", "dmarka59","dmarkb22","dmarkb23","dmarkb25","dmarkb26","dmarkb29",
        "z0201", "z0289",
        "z0877", "z0878", "z0879", "z0880", "z0881", "z0882", "z0883", "z0884", "z0885", "z0886", "z0887", "z0888", "z0889", "z0890", "z0891", "z0892", "z0893", "z0894",
    };
     /**
      * Names for "q01", indexed directly by position like every other category array.
      */
     public static final String[] mCateq01Ids = {
        "dmark3", "dmarkb76","dmarkb81","dmarkb82","dmarkb83", "dmarkb85",
        "dmarkc0", "dmarkc1",  "dmarkc2", "dmarkc3", "dmarkc4", "dmarkc5",   
        "z0115",
        "z0895", "z0896", "z0897", "z0898", "z0899", "z0900", "z0901", "z0902", "z0903", "z0904", "z0905", "z0906",
     };
     /**
      * Names for "r01": 10 + 1 + 4 = 15 entries.
      */
     public static final String[] mCater01Ids = {
        "dmark39","dmark40","dmarka31","dmarka32","dmarka33","dmarka34","dmarka35","dmarka36","dmarka37","dmarka38",
        "z0184", 
        "z0907", "z0908", "z0909", "z0910",
     };
    /**
     * Names for "s01"; the dmark names on the first three lines fill the first six cells.
     */
    public static final String[] mCates01Ids = {
        "dmark77", 
        "dmarka28", "dmarka30",
        "dmarkb19", "dmarkb27", "dmarkb30",
        "z0059", "z0060", "z0208",
        "z0911", "z0912", "z0913", "z0914", "z0915", "z0916", "z0917", "z0918", "z0919", "z0920", "z0921",
    };
    /**
     * Names for "t01": ten names from z0010 to z0019 plus three more, 13 entries, so getCount
     * returns 13.
     */
    public static final String[] mCatet01Ids = {
        "z0010", "z0011", "z0012","z0013","z0014","z0015","z0016","z0017","z0018","z0019",
        "z0020", 
        "z0279", 
        "z0310",   
    };
    /**
     * Names for "u01", shown in written order from "dmark1" onward.
     */
    public static final String[] mCateu01Ids = {
        "dmark1","dmark35","dmark41","dmark43","dmark45","dmark52","dmark79","dmark81","dmarka20","dmarka27","dmarka61","dmarka62","dmarka63","dmarka65",
        "dmarkb5","dmarkb6","dmarkb7","dmarkb8","dmarkb9","dmarkb15","dmarkb16","dmarkb17","dmarkb18","dmarkb24","dmarkc15",
        "z0001", "z0009", "z0021", "z0028", "z0029", "z0030", "z0031", "z0032", "z0033",
        "z0036", "z0037", "z0038", "z0039", "z0040", "z0041", "z0061", "z0192",
        "z0198", "z0199", "z0205", "z0216", "z0218", "z0219", "z0228", "z0229",
        "z0302", "z0303", 
        "z0922", "z0923", "z0924", "z0925", "z0926", "z0927", "z0928", "z0929", "z0930", "z0931",
        "z0932", "z0933", "z0934", "z0935", "z0936", "z0937", "z0938", "z0939", "z0940", "z0941",
        "z0942", "z0943",
    };
    /**
     * Names for "v01"; like the others, each entry needs a drawable of the same name or its cell
     * shows no image.
     */
    public static final String[] mCatev01Ids = {
        "dmark2", "dmark4","dmark5","dmark6","dmark7","dmark32","dmark33",
        "dmark34","dmark36","dmark37","dmark38","dmark46","dmark47","dmark48",
        "dmark51","dmark72","dmark73","dmark82","dmark83","dmarka6","dmarka7",
        "dmarkc17","dmarkc19","dmarkc20","dmarkc21","dmarkc23","dmarkc24",
        "dmarkc25","dmarkc28","dmarkc29","dmarkc30","dmarkc31","dmarkc32","dmarkc33",
        "z0002", "z0078", "z0079", "z0080", "z0081", "z0082", "z0138", "z0212", 
        "z0944", "z0945", "z0946", "z0947", "z0948", "z0949", "z0950", "z0951", "z0952", "z0953", 
        "z0954", "z0955", "z0956", "z0957", "z0958", "z0959", "z0960", "z0961", "z0962", "z0963", 
        "z0964", "z0965", "z0966", "z0967", "z0968", "z0969", "z0970", "z0971", "z0972", "z0973", 
        "z0974", "z0975", "z0976", "z0977", "z0978", "z0979", "z0980", "z0981", "z0982", "z0983", 
        "z0984", "z0985", "z0986", "z0987",
    };
    /**
     * Single-entry category "w01": getCount returns 1, getItem(0) returns "dmark55", and getView
     * looks up the drawable of that name.
     */
    public static final String[] mCatew01Ids = {
        "dmark55"
    };
    /**
     * Category "x01" holds the same single name as "w01", so both codes show one identical cell.
     */
    public static final String[] mCatex01Ids = {
        "dmark55"
    };
    /**
     * Combined list of drawable names covering the dmark, dmarka, dmarkb, dmarkc and z names plus
     * a1 to a13. Being public static, it is reachable as SelectMarkAdapter.mThumbIds without an
     * instance.
     */
    public static final String[] mThumbIds = {
        "a1","a2","a3","a4","a5","a6","a7","a8","a9","a10","a11","a12","a13",
        "dmark1","dmark2","dmark3","dmark4","dmark5","dmark6","dmark7","dmark8","dmark9","dmark10",
        "dmark11","dmark12","dmark13","dmark14","dmark15","dmark16","dmark17","dmark18","dmark19","dmark20",
        "dmark21","dmark22","dmark23","dmark24","dmark25","dmark26","dmark27","dmark28","dmark29","dmark30",
        "dmark31","dmark32","dmark33","dmark34","dmark35","dmark36","dmark37","dmark38","dmark39","dmark40",
        "dmark41","dmark42","dmark43","dmark44","dmark45","dmark46","dmark47","dmark48","dmark49","dmark50",
        "dmark51","dmark52","dmark53","dmark54","dmark55","dmark56","dmark57","dmark58","dmark59","dmark60",
        "dmark61","dmark62","dmark63","dmark64","dmark65","dmark66","dmark67","dmark68","dmark69","dmark70",
        "dmark71","dmark72","dmark73","dmark74","dmark75","dmark76","dmark77","dmark78","dmark79","dmark80",
        "dmark81","dmark82","dmark83","dmark84","dmark85","dmark86","dmark87","dmark88","dmark89","dmark90",
        "dmark91","dmark92","dmark93","dmark94","dmark95","dmark96","dmark97","dmark98","dmark99",
        "dmarka1","dmarka2","dmarka3","dmarka4","dmarka5","dmarka6","dmarka7","dmarka8","dmarka9","dmarka10",
        "dmarka11","dmarka12","dmarka13","dmarka14","dmarka15","dmarka16","dmarka17","dmarka18","dmarka19","dmarka20",
        "dmarka21","dmarka22","dmarka23","dmarka24","dmarka25","dmarka26","dmarka27","dmarka28","dmarka29","dmarka30",
        "dmarka31","dmarka32","dmarka33","dmarka34","dmarka35","dmarka36","dmarka37","dmarka38","dmarka39","dmarka40",
        "dmarka41","dmarka42","dmarka43","dmarka44","dmarka45","dmarka46","dmarka47","dmarka48","dmarka49","dmarka50",
        "dmarka51","dmarka52","dmarka53","dmarka54","dmarka55","dmarka56","dmarka57","dmarka58","dmarka59","dmarka60",
        "dmarka61","dmarka62","dmarka63","dmarka64","dmarka65","dmarka66","dmarka67","dmarka68","dmarka69","dmarka70",
        "dmarka71","dmarka72","dmarka73","dmarka74","dmarka75","dmarka76","dmarka77","dmarka78","dmarka79","dmarka80",
        "dmarka81","dmarka82","dmarka83","dmarka84","dmarka85","dmarka86","dmarka87","dmarka88","dmarka89","dmarka90",
        "dmarka91","dmarka92","dmarka93","dmarka94","dmarka95","dmarka96","dmarka97","dmarka98","dmarka99",
        "dmarkb1","dmarkb2","dmarkb3","dmarkb4","dmarkb5","dmarkb6","dmarkb7","dmarkb8","dmarkb9",
        "dmarkb10","dmarkb11","dmarkb12","dmarkb13","dmarkb14","dmarkb15","dmarkb16","dmarkb17","dmarkb18","dmarkb19",
        "dmarkb20","dmarkb21","dmarkb22","dmarkb23","dmarkb24","dmarkb25","dmarkb26","dmarkb27","dmarkb28","dmarkb29",
        "dmarkb30","dmarkb31","dmarkb32","dmarkb33","dmarkb34", "dmarkb35","dmarkb36","dmarkb37","dmarkb38", "dmarkb39",
        "dmarkb40","dmarkb41","dmarkb42","dmarkb43","dmarkb44","dmarkb45","dmarkb46","dmarkb47","dmarkb48","dmarkb49",
        "dmarkb50","dmarkb51","dmarkb52","dmarkb53","dmarkb55","dmarkb56","dmarkb57","dmarkb58","dmarkb59","dmarkb60",
        "dmarkb61","dmarkb62","dmarkb63","dmarkb64","dmarkb65","dmarkb66","dmarkb67","dmarkb68","dmarkb69","dmarkb70",
        "dmarkb71","dmarkb72","dmarkb73","dmarkb74","dmarkb75","dmarkb76","dmarkb77","dmarkb78","dmarkb79","dmarkb80",
        "dmarkb81","dmarkb82","dmarkb83","dmarkb84","dmarkb85","dmarkb86","dmarkb87","dmarkb88","dmarkb89","dmarkb90",
        "dmarkb91","dmarkb92","dmarkb93","dmarkb94","dmarkb95","dmarkb96","dmarkb97","dmarkb98","dmarkb99",
        "dmarkc1","dmarkc2","dmarkc3","dmarkc4","dmarkc5","dmarkc6","dmarkc7","dmarkc8","dmarkc9","dmarkc10",
        "dmarkc11","dmarkc12","dmarkc13","dmarkc14","dmarkc15","dmarkc16","dmarkc17","dmarkc18","dmarkc19",
        "dmarkc20","dmarkc21","dmarkc23","dmarkc24","dmarkc25","dmarkc26","dmarkc27","dmarkc28",
        "dmarkc29","dmarkc30","dmarkc31","dmarkc32","dmarkc33",
        "z0001","z0002","z0003","z0004","z0005","z0006","z0007","z0008","z0009",
        "z0010","z0011","z0012","z0013","z0014","z0015","z0016","z0017","z0018","z0019",
        "z0020","z0021", "z0022","z0023","z0024","z0025","z0026","z0027","z0028","z0029",
        "z0030","z0031","z0032","z0033","z0034","z0035","z0036","z0037","z0038","z0039",
        "z0040","z0041", "z0042","z0043","z0044","z0045","z0046","z0047","z0048","z0049",
        "z0050","z0051","z0052","z0053","z0054","z0055","z0056","z0057","z0058","z0059",
        "z0060","z0061", "z0062","z0063","z0064","z0065","z0066","z0067","z0068","z0069",
        "z0070","z0071","z0072","z0073","z0074","z0075","z0076","z0077","z0078","z0079",
        "z0080","z0081", "z0082","z0083","z0084","z0085","z0086","z0087","z0088","z0089",
        "z0090","z0091","z0092","z0093","z0094","z0095","z0096","z0097","z0098","z0099",
        "z0100","z0101", "z0102","z0103","z0104","z0105","z0106","z0107","z0108","z0109",
        "z0110","z0111","z0112","z0113","z0114","z0115","z0116","z0117","z0118","z0119",
        "z0120","z0121", "z0122","z0123","z0124","z0125","z0126","z0127","z0128","z0129",
        "z0130","z0131","z0132","z0133","z0134","z0135","z0136","z0137","z0138","z0139",
        "z0140","z0141", "z0142","z0143","z0144","z0145","z0146","z0147","z0148","z0149",
        "z0150","z0151","z0152","z0153","z0154","z0155","z0156","z0157","z0158","z0159",
        "z0160","z0161", "z0162","z0163","z0164","z0165","z0166","z0167","z0168","z0169",
        "z0170","z0171","z0172","z0173","z0174","z0175","z0176","z0177","z0178","z0179",
        "z0180","z0181", "z0182","z0183","z0184","z0185","z0186","z0187","z0188","z0189",
        "z0190","z0191","z0192","z0193","z0194","z0195","z0196","z0197","z0198","z0199",
        "z0200","z0201", "z0202","z0203","z0204","z0205","z0206","z0207","z0208","z0209",
        "z0210","z0211","z0212","z0213","z0214","z0215","z0216","z0217","z0218","z0219",
        "z0220","z0221", "z0222","z0223","z0224","z0225","z0226","z0227","z0228","z0229",
        "z0230","z0231","z0232","z0233","z0234","z0235","z0236","z0237","z0238","z0239",
        "z0240","z0241", "z0242","z0243","z0244","z0246","z0247","z0248","z0262","z0263",
        "z0264","z0265","z0267","z0268","z0269","z0270","z0271","z0272","z0273","z0274",
        "z0275","z0276", "z0277","z0278","z0279","z0280","z0281","z0282","z0283","z0284",
        "z0285","z0286","z0287","z0288","z0289","z0290","z0291","z0292","z0293","z0294",
        "z0295","z0296", "z0297","z0298","z0299","z0300","z0301","z0302","z0303","z0304",
        "z0305","z0306","z0307","z0308","z0309","z0310","z0311","z0312","z0313","z0314",
        "z0315","z0316", "z0317","z0318","z0319","z0320","z0321","z0322","z0323","z0324",
        "z0325","z0326","z0327","z0328","z0329","z0330","z0331","z0332","z0333","z0334",
        "z0335","z0336", "z0337","z0338","z0339","z0340","z0341","z0342","z0343","z0344",
        "z0345","z0346","z0347","z0348","z0349","z0350","z0351","z0352","z0353","z0354",
        "z0355","z0356", "z0357","z0358","z0359","z0360","z0361","z0362","z0363","z0364",
        "z0365","z0366","z0367","z0368","z0369","z0370","z0371","z0372","z0373","z0374",
        "z0375","z0376", "z0378","z0379","z0380","z0381","z0382","z0383","z0384","z0385",
        "z0386","z0387","z0388","z0389","z0390","z0391","z0392","z0393","z0394","z0395",
        "z0396","z0397","z0398","z0399","z0400","z0401","z0402","z0403","z0404","z0405",
        "z0406","z0407","z0408","z0409","z0410","z0411","z0412","z0413","z0414",
        "z0415","z0416", "z0417","z0418","z0419","z0420","z0421","z0422","z0423","z0424",
        "z0425","z0426","z0427","z0428","z0429","z0430","z0431","z0432","z0433","z0434",
        "z0435","z0436", "z0437","z0438","z0439","z0440","z0441","z0442","z0443","z0444",
        "z0445","z0446","z0447","z0448","z0449","z0450","z0451","z0452","z0453","z0454",
        "z0455","z0456", "z0457","z0458","z0459","z0460","z0461","z0462","z0463","z0464",
        "z0465","z0466","z0467","z0468","z0469","z0470","z0471","z0472","z0473","z0474",
        "z0475","z0476", "z0477","z0478","z0479","z0480","z0481","z0482","z0483","z0484",
        "z0485","z0486","z0487","z0488","z0489","z0490","z0491","z0492","z0493","z0494",
        "z0495","z0496", "z0497","z0498","z0499","z0500","z0501","z0502","z0503","z0504",
        "z0505","z0506","z0507","z0508","z0509","z0510","z0511","z0512","z0513","z0514",
        "z0515","z0516", "z0517","z0518","z0519","z0520","z0521","z0522","z0523","z0524",
        "z0525","z0526","z0528","z0529","z0530","z0531","z0532","z0533","z0534","z0535",
        "z0536","z0537","z0538","z0539","z0540","z0541","z0542","z0543","z0544","z0545",
        "z0546","z0547","z0548","z0549","z0550","z0551","z0552","z0553","z0554","z0555",
        "z0556","z0557","z0558","z0559","z0560","z0561","z0562","z0563","z0564","z0565",
        "z0566","z0567","z0568","z0569","z0570","z0571","z0572","z0573","z0574","z0575",
        "z0576","z0577","z0578","z0579","z0580","z0581","z0582","z0583","z0584","z0585",
        "z0586","z0587","z0588","z0589","z0590","z0591","z0592","z0593","z0594","z0595",
        "z0596","z0597","z0598","z0599","z0600","z0601","z0602","z0603","z0604","z0605",
        "z0606","z0607","z0608","z0609","z0610","z0611","z0612","z0613","z0614","z0615",
        "z0616","z0617","z0618","z0619","z0620","z0621","z0622","z0623","z0624","z0625",
        "z0626","z0627","z0628","z0629","z0630","z0631","z0632","z0633","z0634","z0635",
        "z0636","z0637","z0638","z0639","z0640","z0641","z0642","z0643","z0644","z0645",
        "z0646","z0647","z0648","z0649","z0650","z0651","z0652","z0653","z0654","z0655",
        "z0656","z0657","z0658","z0659","z0660","z0661","z0662","z0663","z0664","z0665",
        "z0666","z0667","z0668","z0669","z0670","z0671","z0672","z0673","z0674","z0675",
        "z0676","z0677","z0678","z0679","z0680","z0681","z0682","z0683","z0684","z0685",
        "z0686","z0687","z0688","z0689","z0690","z0691","z0692","z0693","z0694","z0695",
        "z0696","z0697","z0698","z0699","z0700","z0701","z0702","z0703","z0704","z0705",
        "z0706","z0707","z0708","z0709","z0710","z0711","z0712","z0713","z0714","z0715",
        "z0716","z0717","z0718","z0719","z0720","z0721","z0722","z0723","z0724","z0725",
        "z0726","z0727","z0728","z0729","z0730","z0731","z0732","z0733","z0734","z0735",
        "z0736","z0737","z0738","z0739","z0740","z0741","z0742","z0743","z0744","z0745",
        "z0746","z0747","z0748","z0749","z0750","z0751","z0752","z0753","z0754","z0755",
        "z0756","z0757","z0758","z0759","z0760","z0761","z0762","z0763","z0764","z0765",
        "z0766","z0767","z0768","z0769","z0770","z0771","z0772","z0773","z0774","z0775",
        "z0776","z0777","z0778","z0779","z0780","z0781","z0782","z0783","z0784","z0785",
        "z0786","z0787","z0788","z0789","z0790","z0791","z0792","z0793","z0794","z0795",
        "z0796","z0797","z0798","z0799","z0800","z0801","z0802","z0803","z0804","z0805",
        "z0806","z0807","z0808","z0809","z0810","z0811","z0812","z0813","z0814","z0815",
        "z0816","z0817","z0818","z0819","z0820","z0821","z0822","z0823","z0824","z0825",
        "z0826","z0827","z0828","z0829","z0830","z0831","z0832","z0833","z0834","z0835",
        "z0836","z0837","z0838","z0839","z0840","z0841","z0842","z0843","z0844","z0845",
        "z0846","z0847","z0849","z0850","z0851","z0852","z0853","z0854","z0855","z0856",
        "z0857","z0858","z0859","z0860","z0861","z0862","z0863","z0864","z0865","z0866",
        "z0867","z0868","z0869","z0870","z0871","z0872","z0873","z0874","z0875","z0876",
        "z0877","z0878","z0879","z0880","z0881","z0882","z0883","z0884","z0885","z0886",
        "z0887","z0888","z0889","z0890","z0891","z0892","z0893","z0894","z0895","z0896",
        "z0897","z0898","z0899","z0900","z0901","z0902","z0903","z0904","z0905","z0906",
        "z0907","z0908","z0909","z0910","z0911","z0912","z0913","z0914","z0915","z0916",
        "z0917","z0918","z0919","z0920","z0921","z0922","z0923","z0924","z0925","z0926",
        "z0927","z0928","z0929","z0930","z0931","z0932","z0933","z0934","z0935","z0936",
        "z0937","z0938","z0939","z0940","z0941","z0942","z0943","z0944","z0945","z0946",
        "z0947","z0948","z0949","z0950","z0951","z0952","z0953","z0954","z0955","z0956",
        "z0957","z0958","z0959","z0960","z0961","z0962","z0963","z0964","z0965","z0966",
        "z0967","z0968","z0969","z0970","z0971","z0972","z0973","z0974","z0975","z0976",
        "z0977","z0978","z0979","z0980","z0981", "z0983","z0984","z0985","z0986","z0987",
        "z0988", "z0989",
    };


    // コンストラクタ
    public SelectMarkAdapter(Context context){
        // Starts in category "0", so every list method reads FuncApp.mImageList. The context is
        // stored first because the resource and display lookups below go through it.
        mContext = context;
        mCate = "0";

        // Called before anything reads FuncApp.mImageList. getCount, getItem and getView index
        // that list for category "0" and for unknown codes.
        FuncApp.getImageList();
        
        mResource = mContext.getResources();
        
        mOpts = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel with no alpha channel, half of ARGB_8888: a 96 by 96
        // image takes 18,432 bytes instead of 36,864.
        mOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        // Marks decoded pixel memory as reclaimable by the system under memory pressure.
        mOpts.inPurgeable = true;
        
        // The cast requires an Activity context; an application or service context fails here with
        // ClassCastException before any size is read.
        mDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
        mviewWidth = mDisplay.getWidth();
        mviewHeight = mDisplay.getHeight();
        // The test is strictly greater than: a 1280-pixel-tall display keeps the 60-pixel default,
        // while 1281 gives 1281 / 20 = 64 by integer division.
        if( mviewHeight > 1280 ) {
            mIconheight = mviewHeight / 20;
        }
    }

    /**
     * Same setup as the default constructor, but with a caller-chosen category code; the two
     * bodies must be changed together to keep sizing and loading identical.
     */
    public SelectMarkAdapter(Context context,String cate){
        mContext = context;
        // Stored as given, so it must be non-null and match a code exactly. "k01" selects
        // mCatek01Ids, while "K01" or "k1" falls back to FuncApp.mImageList.
        mCate = cate;
        
        // Called for every category, not only "0", so the fallback list is ready even if an
        // unmatched code is passed.
        FuncApp.getImageList();
        
        mResource = mContext.getResources();
        
        mOpts = new BitmapFactory.Options();
        mOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        mOpts.inPurgeable = true;
        
        // Reads the display through the activity, so the cell size reflects the screen when the
        // adapter was built, not later rotations.
        mDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
        mviewWidth = mDisplay.getWidth();
        mviewHeight = mDisplay.getHeight();
        // Both constructors apply the same threshold, so a list's cell size does not depend on
        // which constructor built it.
        if( mviewHeight > 1280 ) {
            mIconheight = mviewHeight / 20;
        }
    }

    @Override
    public int getCount() {
        // Each code is distinct, so the order of the tests only affects how many comparisons run,
        // not which branch wins.
        if(mCate.equals("0")){
            // Read on every call, so a change in FuncApp.mImageList's size shows up the next time
            // the list asks for the count.
            return FuncApp.mImageList.size();
        }else if(mCate.equals("a01")){
            return mCatea01Ids.length;
        }else if(mCate.equals("b01")){
            return mCateb01Ids.length;
        }else if(mCate.equals("c01")){
            return mCatec01Ids.length;
        }else if(mCate.equals("d01")){
            return mCated01Ids.length;
        }else if(mCate.equals("e01")){
            return mCatee01Ids.length;
        }else if(mCate.equals("f01")){
            return mCatef01Ids.length;
        }else if(mCate.equals("g01")){
            return mCateg01Ids.length;
        }else if(mCate.equals("h01")){
            return mCateh01Ids.length;
        }else if(mCate.equals("i01")){
            return mCatei01Ids.length;
        }else if(mCate.equals("j01")){
            return mCatej01Ids.length;
        }else if(mCate.equals("k01")){
            // Category "k01" takes the largest fixed array here; its count is that array's full
            // length.
            return mCatek01Ids.length;
        }else if(mCate.equals("l01")){
            return mCatel01Ids.length;
        }else if(mCate.equals("m01")){
            return mCatem01Ids.length;
        }else if(mCate.equals("n01")){
            return mCaten01Ids.length;
        }else if(mCate.equals("o01")){
            return mCateo01Ids.length;
        }else if(mCate.equals("p01")){
            return mCatep01Ids.length;
        }else if(mCate.equals("q01")){
            return mCateq01Ids.length;
        }else if(mCate.equals("r01")){
            return mCater01Ids.length;
        }else if(mCate.equals("s01")){
            return mCates01Ids.length;
        }else if(mCate.equals("t01")){
            return mCatet01Ids.length;
        }else if(mCate.equals("u01")){
            return mCateu01Ids.length;
        }else if(mCate.equals("v01")){
            return mCatev01Ids.length;
        }else if(mCate.equals("w01")){
            return mCatew01Ids.length;
        }else if(mCate.equals("x01")){
            // Returns 1, the single "dmark55" entry.
            return mCatex01Ids.length;
        }
        // Fallback for codes outside "0" and "a01" to "x01". It must stay the same source as the
        // fallbacks in getItem and getView so counts and cells agree.
        return FuncApp.mImageList.size(); 
    }
    
    @Override
    public Object getItem(int position) {
        if(mCate.equals("0")){
            // For category "0" the item is the FuncApp.mImageList entry, which getView also uses
            // as a drawable name.
            return FuncApp.mImageList.get(position);
        }else if(mCate.equals("a01")){
            return mCatea01Ids[position];
        }else if(mCate.equals("b01")){
            return mCateb01Ids[position];
        }else if(mCate.equals("c01")){
            return mCatec01Ids[position];
        }else if(mCate.equals("d01")){
            return mCated01Ids[position];
        }else if(mCate.equals("e01")){
            return mCatee01Ids[position];
        }else if(mCate.equals("f01")){
            return mCatef01Ids[position];
        }else if(mCate.equals("g01")){
            return mCateg01Ids[position];
        }else if(mCate.equals("h01")){
            return mCateh01Ids[position];
        }else if(mCate.equals("i01")){
            return mCatei01Ids[position];
        }else if(mCate.equals("j01")){
            return mCatej01Ids[position];
        }else if(mCate.equals("k01")){
            // Same indexing as the "k01" branch in getView, so the name returned here is the one
            // whose drawable that cell shows.
            return mCatek01Ids[position];
        }else if(mCate.equals("l01")){
            return mCatel01Ids[position];
        }else if(mCate.equals("m01")){
            return mCatem01Ids[position];
        }else if(mCate.equals("n01")){
            return mCaten01Ids[position];
        }else if(mCate.equals("o01")){
            return mCateo01Ids[position];
        }else if(mCate.equals("p01")){
            return mCatep01Ids[position];
        }else if(mCate.equals("q01")){
            return mCateq01Ids[position];
        }else if(mCate.equals("r01")){
            return mCater01Ids[position];
        }else if(mCate.equals("s01")){
            return mCates01Ids[position];
        }else if(mCate.equals("t01")){
            return mCatet01Ids[position];
        }else if(mCate.equals("u01")){
            return mCateu01Ids[position];
        }else if(mCate.equals("v01")){
            return mCatev01Ids[position];
        }else if(mCate.equals("w01")){
            return mCatew01Ids[position];
        }else if(mCate.equals("x01")){
            return mCatex01Ids[position];
        }
        // Same fallback as getCount, returning an entry of FuncApp.mImageList.
        return FuncApp.mImageList.get(position);
                
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;

        // A null convertView means no recycled cell is available, so a new view is created and
        // sized. Recycled views already carry these settings and only need a new image.
        if (convertView == null) {
            imageView = new ImageView(mContext);

            // AbsListView.LayoutParams is used because the parent is an AbsListView. Each cell is
            // mIconheight pixels square, e.g. 60 by 60 on a display up to 1280 pixels tall.
            imageView.setLayoutParams(new AbsListView.LayoutParams(mIconheight, mIconheight));
            // Set once per created view; recycled views keep the scale type they were given here.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Ten pixels of padding on each side leave a 40 by 40 content area inside a 60-pixel
            // cell.
            imageView.setPadding(10, 10, 10, 10);
        } else {
            // A recycled view still holds its previous image until the background is replaced
            // below, which every branch of the chain leads to.
            imageView = (ImageView) convertView;
        }

        int resId;
        // Each branch picks the name for the current category, and all of them resolve it the same
        // way, with getIdentifier under type "drawable" in this app's package.
        if(mCate.equals("0")){
            String ids = FuncApp.mImageList.get(position);
            // getIdentifier returns 0 when no drawable has that name, e.g. a misspelled entry in
            // one of the arrays.
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("a01")){
            String ids = mCatea01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("b01")){
            String ids = mCateb01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("c01")){
            String ids = mCatec01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("d01")){
            String ids = mCated01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("e01")){
            String ids = mCatee01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("f01")){
            String ids = mCatef01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("g01")){
            String ids = mCateg01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("h01")){
            String ids = mCateh01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("i01")){
            String ids = mCatei01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("j01")){
            String ids = mCatej01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("k01")){
            // Position indexes mCatek01Ids directly, so position 0 resolves "dmark76", its first
            // entry.
            String ids = mCatek01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("l01")){
            String ids = mCatel01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("m01")){
            String ids = mCatem01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("n01")){
            String ids = mCaten01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("o01")){
            String ids = mCateo01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("p01")){
            String ids = mCatep01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("q01")){
            String ids = mCateq01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("r01")){
            String ids = mCater01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("s01")){
            String ids = mCates01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("t01")){
            String ids = mCatet01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("u01")){
            String ids = mCateu01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("v01")){
            String ids = mCatev01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("w01")){
            // With one entry, only position 0 reaches here for "w01", and it resolves "dmark55".
            String ids = mCatew01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else if(mCate.equals("x01")){
            String ids = mCatex01Ids[position];
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }else{
            // Unmatched codes use FuncApp.mImageList here too, matching the fallbacks in getCount
            // and getItem.
            String ids = FuncApp.mImageList.get(position);
            resId = mContext.getResources().getIdentifier(ids, "drawable",
                    mContext.getPackageName());
        }
 
        // Called even when resId is 0. setBackgroundResource(0) removes the background, so a
        // recycled cell whose new name is not found shows nothing rather than its old image.
        imageView.setBackgroundResource(resId);
        
        // The returned view is what the list shows at position, and the list may hand it back
        // later as convertView for another position.
        return imageView;
    }

 
}
