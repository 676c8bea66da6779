/*
 * Feeds JsonTools small JSON strings from three helpers and checks field mapping, list order and
 * what bad input yields. Shops, goods, orders, cards and contacts come as arrays, exhibition info
 * as one object, and the four nearby methods return only the reply's status.
 */
package Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bean.GoodsInfo;
import bean.MyOrderInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric so the Android org.json classes have working bodies.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonToolsTest {
    private final JsonTools tools = new JsonTools();

    /**
     * Single quotes are accepted by org.json's tokenizer; only the shop name varies.
     */
    private static String shop(String name) {
        return "{'ean':'s1','name':'" + name + "','price':'20','deliveryprice':'5','monthlysales':'9','deliverytime':'30',"
                + "'distance':'1.2','evaluate':'4.5','picean':'p','phonenum':'123','address':'a','isused':'1'}";
    }

    /**
     * price is quoted text so a caller can pass a non-number such as free; sales, evaluate and
     * status are plain numbers.
     */
    private static String goods(String price) {
        return "{'ean':'g1','ordershopean':'s1','name':'茶','price':'" + price + "','sales':3,'evaluate':4.5,'picean':'p','status':1}";
    }

    private static String order(String ean, String time) {
        return "{'ean':'" + ean + "','ordershopean':'s1','ordershopname':'店','ordershoppic':'p','userid':7,'ispay':'1',"
                + "'paytype':'cash','deliverytime':'30','remark':'','ordertime':'" + time + "','status':'0','address':'a',"
                + "'totalprice':25.5,'orderdetails':[{'ean':'g1'}]}";
    }

    @Test
    public void parsesShopsGoodsAndOrdersNewestFirst() {
        assertEquals("B", tools.AllShopJson("[" + shop("A") + "," + shop("B") + "]").get(1).getShopname());

        List<GoodsInfo> goods = tools.AllgoodsJson("[" + goods("12.5") + "," + goods("8") + "]");
        assertEquals(2, goods.size());
        assertEquals(12.5, goods.get(0).getPrice(), 0);
        assertEquals(3, goods.get(0).getSales());
        // The element says status 1, yet 0 is expected.
        assertEquals(0, goods.get(0).getStatus());

        // Given at 10:00, 12:00 and 11:00; newest first, they read o2, o3, o1.
        List<MyOrderInfo> orders = tools.AllordersJson("[" + order("o1", "2026-05-01 10:00:00") + ","
                + order("o2", "2026-05-01 12:00:00") + "," + order("o3", "2026-05-01 11:00:00") + "]");
        assertEquals("o2", orders.get(0).getEan());
        assertEquals("o3", orders.get(1).getEan());
        assertEquals("o1", orders.get(2).getEan());
        assertEquals(1, orders.get(0).getOrderdetails().length());
    }

    @Test
    public void parsesExhibitionAddressBookReceiptAddressesAndStatus() {
        assertEquals("海峡馆", tools.MainFragmentGetExhibitionInfo(
                "{'poiid':'B1','nameen':'Hall','namecn':'海峡馆','exhibitnum':'A01','content':'c'}").get(0).getNamecn());

        String card = "{'ean':'c1','userid':'7','companyname':'公司','companyproduct':'茶','companyurl':'u','nameen':'n',"
                + "'exhibitnum':'A01','content':'c','gaodeid':'B02','exhibitor':'1'}";
        // getPoiId is expected to come from the gaodeid key.
        assertEquals("B02", tools.CollectionJson("[" + card + "," + card + "]").get(1).getPoiId());

        // getTel returns the phonenum value, 139 for the second entry.
        assertEquals("139", tools.receiptPopJson("[{'name':'王','phonenum':'138'},{'name':'李','phonenum':'139'}]").get(1).getTel());

        String status = "{'status':'ok','list':[]}";
        assertEquals("ok", tools.nearbyActivityGetBusJson(status));
        assertEquals("ok", tools.nearbyActivityGetHotelJson(status));
        assertEquals("ok", tools.nearbyActivityGetFoodJson(status));
        assertEquals("ok", tools.nearbyActivityGetParkJson(status));
    }

    @Test
    public void badElementEndsTheListAndBadTextGivesNothing() {
        // The middle price free ends the list: the first element is kept and the valid third
        // dropped, so parsing stops instead of skipping.
        assertEquals(1, tools.AllgoodsJson("[" + goods("8") + "," + goods("free") + "," + goods("9") + "]").size());
        assertEquals(1, tools.receiptPopJson("[{'name':'王','phonenum':'138'},{'name':'李'}]").size());
        assertTrue(tools.AllShopJson("not json").isEmpty());
        // One missing key gives an empty list, not a bean with nulls.
        assertTrue(tools.MainFragmentGetExhibitionInfo("{'poiid':'B1'}").isEmpty());
        // Text that is not JSON gives an empty status string.
        assertEquals("", tools.nearbyActivityGetBusJson("<html>"));
    }
}
